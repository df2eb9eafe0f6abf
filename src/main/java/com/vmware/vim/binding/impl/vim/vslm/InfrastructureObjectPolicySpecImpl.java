/*
 * Holds a datastore reference and an array of profile specs that together describe where, and
 * under which policies, a VSLM object's data is placed, and renders them as text. Both fields
 * start null with the no-arg constructor and are set either together by the two-argument
 * constructor or one at a time through the setters; nothing checks them. toString reads every
 * value back through the getters rather than the fields, so a subclass that overrides a getter
 * changes the printed output too.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.InfrastructureObjectPolicySpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Policy specification for the object data including policy profile and selected datastore.
 */
public class InfrastructureObjectPolicySpecImpl extends DynamicDataImpl implements InfrastructureObjectPolicySpec {
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.binding.vmodl.ManagedObjectReference datastore;
   /**
    * The array is kept by reference: the constructor, setter and getter all pass the same array
    * object, so changing its elements afterwards changes this spec as well.
    */
   private com.vmware.vim.binding.vim.vm.ProfileSpec[] profile;

   public InfrastructureObjectPolicySpecImpl() { }
   public InfrastructureObjectPolicySpecImpl(com.vmware.vim.binding.vmodl.ManagedObjectReference datastore, com.vmware.vim.binding.vim.vm.ProfileSpec[] profile) { this.datastore = datastore; this.profile = profile; }

   /**
    * The datastore policy of the VSLM object
    */
   @Override
   public com.vmware.vim.binding.vmodl.ManagedObjectReference getDatastore() { return datastore; }
   @Override
   public void setDatastore(com.vmware.vim.binding.vmodl.ManagedObjectReference datastore) { this.datastore = datastore; }

   /**
    * The profile spec of the VSLM object
    */
   @Override
   public com.vmware.vim.binding.vim.vm.ProfileSpec[] getProfile() { return profile; }
   @Override
   public void setProfile(com.vmware.vim.binding.vim.vm.ProfileSpec[] profile) { this.profile = profile; }

   @Override
   public String toString() {
      // 160 is only the builder's starting capacity; longer output simply grows the builder.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vslm.InfrastructureObjectPolicySpec) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property is printed on its own line, and a comma follows every element but
         // the last, so three elements get commas after indices 0 and 1; an empty array prints
         // just the opening header and the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         // A single nested value is passed to StringUtil.indent with false, while array elements
         // below are passed with true.
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.ProfileSpec) [\n");
         for (int i = 0; i < getProfile().length; i++) {
            // The "" + element concatenation turns a null entry inside the array into the text
            // null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getProfile()[i], true));
            if (i < getProfile().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
