/*
 * Wraps a single id string in a DynamicData object. The value is stored and returned exactly as
 * given, with no format or emptiness check. toString prints it after the inherited dynamic data.
 */
package com.vmware.vim.binding.impl.vim.vslm;

public class IDImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.vslm.ID {
   private static final long serialVersionUID = 1L;
   private java.lang.String id;

   public IDImpl() {
   }

   /**
    * Stores the argument as is; null and the empty string are both accepted.
    */
   public IDImpl(java.lang.String id)
   {
      this.id = id;
   }

   @Override
   public java.lang.String getId() {
      return this.id;
   }

   @Override
   public void setId(java.lang.String id) {
      this.id = id;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.vslm.ID) {\n");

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
      objString.append("id = ");
      // A null id prints as the text null, since StringBuilder.append writes that for a null
      // String. This is the last field, so the line carries no comma.
      objString.append(getId());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
