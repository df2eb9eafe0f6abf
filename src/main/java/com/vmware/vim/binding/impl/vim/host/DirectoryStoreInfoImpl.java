/*
 * Holds the settings of a directory store on a host as a serializable data object that adds no
 * fields to its superclass. The one-argument constructor hands the enabled flag up to
 * AuthenticationStoreInfoImpl. The only new behaviour is a toString that renders the inherited
 * dynamicType, dynamicProperty and enabled values as a multi-line, brace-delimited dump.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.DirectoryStoreInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see DirectoryStoreInfo
 */
public class DirectoryStoreInfoImpl extends AuthenticationStoreInfoImpl
   implements DirectoryStoreInfo {

   private static final long serialVersionUID = 1L;

   public DirectoryStoreInfoImpl() {
      super();
   }

   public DirectoryStoreInfoImpl(boolean enabled) {
      super(enabled);
   }

   @Override
   public String toString() {
      // Fields print in a fixed order. A null dynamicProperty array prints as null. An array of
      // two entries prints each entry on its own line with a comma after only the first, since i <
      // length - 1 holds only for i = 0.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.host.DirectoryStoreInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("enabled = ");
      objString.append(this.isEnabled());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
