/*
 * A data object with no fields beyond those inherited from DynamicDataImpl. Its only behavior of
 * its own is a toString in the shared layout.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.SiteInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SiteInfoImpl extends DynamicDataImpl
   implements SiteInfo
{
   private static final long serialVersionUID = 1L;

   public SiteInfoImpl() {}

   /**
    * Prints just the type label, dynamicType and the dynamic property array. With two properties,
    * the first ends in a comma and the second does not, and a null array prints null.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.SiteInfo) {\n");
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
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
