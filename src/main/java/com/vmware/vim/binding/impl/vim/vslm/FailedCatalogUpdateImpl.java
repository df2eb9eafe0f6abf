/*
 * Pairs a VStorageObjectChange with the Exception recorded against it, as a data object with plain
 * getters and setters. toString prints both after the inherited dynamic data. No method validates
 * either value, and both may be null.
 */
package com.vmware.vim.binding.impl.vim.vslm;

public class FailedCatalogUpdateImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.vslm.FailedCatalogUpdate {
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.binding.vim.vslm.VStorageObjectChange vStorageObjectChange;
   /**
    * Holds an Exception object purely as data; nothing in this class throws it.
    */
   private java.lang.Exception error;

   public FailedCatalogUpdateImpl() {
   }

   /**
    * Assigns both arguments by reference with no checks, so the change and error objects are
    * shared with the caller.
    */
   public FailedCatalogUpdateImpl(com.vmware.vim.binding.vim.vslm.VStorageObjectChange vStorageObjectChange,
                 java.lang.Exception error)
   {
      this.vStorageObjectChange = vStorageObjectChange;
      this.error = error;
   }

   @Override
   public com.vmware.vim.binding.vim.vslm.VStorageObjectChange getVStorageObjectChange() {
      return this.vStorageObjectChange;
   }

   @Override
   public void setVStorageObjectChange(com.vmware.vim.binding.vim.vslm.VStorageObjectChange vStorageObjectChange) {
      this.vStorageObjectChange = vStorageObjectChange;
   }

   @Override
   public java.lang.Exception getError() {
      return this.error;
   }

   @Override
   public void setError(java.lang.Exception error) {
      this.error = error;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.vslm.FailedCatalogUpdate) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for(int i = 0; i < getDynamicProperty().length; i++ ) {
           objString.append("      ");
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length - 1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vStorageObjectChange = ");
      if (getVStorageObjectChange() == null) {
        objString.append("null");
      } else {
        // A non-null change is printed through its own toString and StringUtil.indent with false,
        // the flag used here for single nested values.
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVStorageObjectChange(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("error = ");
      if (getError() == null) {
        objString.append("null");
      } else {
        // A non-null error prints through the exception's toString, which for standard Java
        // exceptions is the class name followed by a colon and the message when one is set. As the
        // last field, its line has no trailing comma.
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getError(), false));
      }
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
