/*
 * Names which VSLM objects to ask about, as an array of IDs, and the datastore on which to look
 * them up, for a runtime information query. Both values are plain references set by the
 * constructor or the setters without any checks, and the getters return them exactly as stored.
 * toString prints the inherited dynamic data, then id and datastore, reading each through its
 * getter.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.RuntimeInfoQuerySpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification for querying runtime info of array of VSLM objects.
 */
public class RuntimeInfoQuerySpecImpl extends DynamicDataImpl implements RuntimeInfoQuerySpec {
   private static final long serialVersionUID = 1L;
   /**
    * The array itself is stored, so later changes the caller makes to its elements show up here;
    * null and an empty array are kept as given and print differently, as null versus an empty
    * bracket pair.
    */
   private com.vmware.vim.binding.vim.vslm.ID[] id;
   private com.vmware.vim.binding.vmodl.ManagedObjectReference datastore;

   public RuntimeInfoQuerySpecImpl() { }
   /**
    * Arguments are taken in the order id, then datastore, matching the field order.
    */
   public RuntimeInfoQuerySpecImpl(com.vmware.vim.binding.vim.vslm.ID[] id, com.vmware.vim.binding.vmodl.ManagedObjectReference datastore) { this.id = id; this.datastore = datastore; }

   /**
    * VSLM object ids to be included in the query.
    */
   @Override
   public com.vmware.vim.binding.vim.vslm.ID[] getId() { return id; }
   @Override
   public void setId(com.vmware.vim.binding.vim.vslm.ID[] id) { this.id = id; }

   /**
    * Reference to datastore which will be queried to for runtime info of VSLM objects.
    */
   @Override
   public com.vmware.vim.binding.vmodl.ManagedObjectReference getDatastore() { return datastore; }
   @Override
   public void setDatastore(com.vmware.vim.binding.vmodl.ManagedObjectReference datastore) { this.datastore = datastore; }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vslm.RuntimeInfoQuerySpec) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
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
      objString.append("   ").append("id = ");
      if (getId() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vslm.ID) [\n");
         // Each ID is printed on its own line with commas between entries and none after the last,
         // so two IDs yield one comma.
         for (int i = 0; i < getId().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getId()[i], true));
            if (i < getId().length - 1) {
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
         // A datastore reference that is set is printed from its own toString, passed through
         // StringUtil.indent with false.
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
