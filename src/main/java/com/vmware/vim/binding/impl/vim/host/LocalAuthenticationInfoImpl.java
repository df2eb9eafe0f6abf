/*
 * Represents the local authentication store, which adds no fields to AuthenticationStoreInfoImpl
 * and carries only the inherited enabled flag. Its toString prints that flag after the dynamic
 * type and dynamic properties, in the same block layout the other host data objects use.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.LocalAuthenticationInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LocalAuthenticationInfoImpl extends AuthenticationStoreInfoImpl implements LocalAuthenticationInfo {
   private static final long serialVersionUID = 1L;

   public LocalAuthenticationInfoImpl() {
   }

   public LocalAuthenticationInfoImpl(
      boolean enabled
   ) {
      // This class stores nothing itself; the flag is handed straight to the parent constructor.
      super(enabled);
   }

   @Override
   public String toString() {
       StringBuilder objString = new StringBuilder(120);
       objString.append("(vim.host.LocalAuthenticationInfo) {\n");
       objString.append("   ");
       objString.append("dynamicType = ");
       objString.append(this.getDynamicType());
       objString.append(",\n");
       objString.append("   ");
       objString.append("dynamicProperty = ");
       // A null array prints as null; an empty one prints just the header line and the closing
       // bracket.
       if (this.getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i ++) {
               objString.append("      ");
               objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               // With three entries, i=0 and i=1 get a trailing comma and i=2 does not.
               if (i < (getDynamicProperty().length - 1))
                   objString.append(",");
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
