/*
 * Carries an array of CostUnitUsage entries, each pairing a cost unit with a usage amount, on top
 * of the inherited dynamic type and properties. The array is stored and returned by reference.
 * Nothing checks for null elements, duplicate cost units or negative usage. toString lists each
 * entry's own string form inside a bracketed block.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.CostUnitUsage;
import com.vmware.vim.binding.cis.license.management.AssetUpdateSpec;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssetUpdateSpecImpl extends DynamicDataImpl implements AssetUpdateSpec {
   private static final long serialVersionUID = 1L;

   /**
    * Null and an empty array are different states here, and toString prints them differently: null
    * versus empty brackets.
    */
   private CostUnitUsage[] costUnitsUsage;

   public AssetUpdateSpecImpl() {
   }

   public AssetUpdateSpecImpl(
         CostUnitUsage[] costUnitsUsage) {
      this.costUnitsUsage = costUnitsUsage;
   }

   public CostUnitUsage[] getCostUnitsUsage() {
      return this.costUnitsUsage;
   }

   public void setCostUnitsUsage(CostUnitUsage[] costUnitsUsage) {
      this.costUnitsUsage = costUnitsUsage;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.management.AssetUpdateSpec) {\n");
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
      objString.append(",\n");
      objString.append("   ").append("costUnitsUsage = ");
      if (getCostUnitsUsage() == null) {
         objString.append("null");
      } else {
         objString.append("(CostUnitUsage) [\n");
         for (int i = 0; i < getCostUnitsUsage().length; i++) {
            // Each entry's text goes through StringUtil.indent with the flag true, as array
            // elements do in the other classes shown. A null element prints as null because of the
            // empty-string concatenation.
            objString.append("      ").append(StringUtil.indent("" + getCostUnitsUsage()[i], true));
            if (i < getCostUnitsUsage().length - 1) {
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
