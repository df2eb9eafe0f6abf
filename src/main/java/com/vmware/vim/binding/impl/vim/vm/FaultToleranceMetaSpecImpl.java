/*
 * Wraps one managed object reference, stored as metaDataDatastore, with a getter, a setter and a
 * toString that prints it after the inherited dynamic fields. The no-argument constructor leaves
 * the reference null; the one-argument form sets it directly.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FaultToleranceMetaSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FaultToleranceMetaSpecImpl extends DynamicDataImpl
                                    implements FaultToleranceMetaSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Only the reference is kept here; toString prints whatever the reference's own toString
    * returns.
    */
   private ManagedObjectReference metaDataDatastore;

   public FaultToleranceMetaSpecImpl() {
   }

   public FaultToleranceMetaSpecImpl(
         ManagedObjectReference metaDataDatastore) {
      super();
      this.metaDataDatastore = metaDataDatastore;
   }

   @Override
   public ManagedObjectReference getMetaDataDatastore() {
      return this.metaDataDatastore;
   }

   @Override
   public void setMetaDataDatastore(ManagedObjectReference metaDataDatastore) {
      this.metaDataDatastore = metaDataDatastore;
   }

   @Override
   public String toString() {
      // 120 characters is the first guess at the length; StringBuilder expands beyond it when
      // needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.FaultToleranceMetaSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + (this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This comma closes the dynamicProperty entry whether it printed as null or as a bracketed
      // list.
      objString.append(",\n");
      objString.append("   ").append("metaDataDatastore = ");
      if (this.getMetaDataDatastore() == null) {
         objString.append("null");
      } else {
         // The reference is turned into text by string concatenation and passed to
         // StringUtil.indent with false before it is appended.
         objString.append(StringUtil.indent("" + this.getMetaDataDatastore(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
