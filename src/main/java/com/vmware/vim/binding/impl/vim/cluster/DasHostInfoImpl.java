/*
 * Adds no fields to DynamicDataImpl; it exists only as its own type with a typed toString. That
 * output shows just the inherited dynamicType and dynamicProperty under the
 * vim.cluster.DasHostInfo label. It is the type that DasFailoverLevelAdvancedRuntimeInfoImpl's
 * full constructor takes for its parent's dasHostInfo.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasHostInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class DasHostInfoImpl
      extends DynamicDataImpl
   implements DasHostInfo {

   private static final long serialVersionUID = 1L;


   /**
    * Default constructor
    */
   public DasHostInfoImpl() {
   }

   public String toString() {
      // A capacity of 80 is enough here, since only the two inherited fields are printed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.cluster.DasHostInfo) {\n");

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
         // An empty property array prints an opening bracket line followed directly by the closing
         // bracket.
         for (int i = 0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // With no fields of its own, the block closes right after dynamicProperty.
      objString.append("\n}");

      return objString.toString();
   }

}
