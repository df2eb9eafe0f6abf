/*
 * Pairs a CostUnit with a numeric usage amount, on top of the inherited dynamic type and
 * properties. The cost unit is a nested object that may be null, while usage is a primitive long
 * that defaults to 0. toString embeds the cost unit's own string form, indented, inside this
 * object's block, and AssetUpdateSpecImpl prints arrays of CostUnitUsage.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.CostUnit;
import com.vmware.vim.binding.cis.license.CostUnitUsage;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CostUnitUsageImpl extends DynamicDataImpl implements CostUnitUsage {
   private static final long serialVersionUID = 1L;

   /**
    * Held by reference, so later changes made to the same CostUnit object are visible through this
    * instance.
    */
   private CostUnit costUnit;

   private long usage;

   public CostUnitUsageImpl() {
   }

   public CostUnitUsageImpl(
         CostUnit costUnit,
         long usage) {
      this.costUnit = costUnit;
      this.usage = usage;
   }

   public CostUnit getCostUnit() {
      return this.costUnit;
   }

   public void setCostUnit(CostUnit costUnit) {
      this.costUnit = costUnit;
   }

   public long getUsage() {
      return this.usage;
   }

   public void setUsage(long usage) {
      this.usage = usage;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.CostUnitUsage) {\n");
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
      objString.append("   ").append("costUnit = ");
      // The null check comes first because the non-null branch formats the nested value through
      // StringUtil.indent with the flag false. A missing cost unit prints just null.
      if (getCostUnit() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCostUnit(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("usage = ").append(getUsage());
      objString.append("\n}");
      return objString.toString();
   }
}
