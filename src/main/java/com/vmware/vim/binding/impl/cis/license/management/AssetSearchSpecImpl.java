/*
 * Base search specification with no fields of its own; it carries only the dynamic type and
 * properties from DynamicDataImpl. AssetSearchSpecByIdsImpl extends it with concrete criteria.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.AssetSearchSpec;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssetSearchSpecImpl extends DynamicDataImpl implements AssetSearchSpec {
   private static final long serialVersionUID = 1L;

   /**
    * Public no-argument constructor, which is also the one that subclass constructors reach
    * implicitly through super().
    */
   public AssetSearchSpecImpl() {
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.management.AssetSearchSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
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
      // With no fields of its own, the block ends right after the dynamicProperty entry, with no
      // trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
