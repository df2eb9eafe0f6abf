/*
 * Carries five independent string settings as a DynamicDataImpl data object, with a full-argument
 * constructor, a getter and setter per field, and a toString that lists them. No setter checks its
 * value, so any string, including null, is kept as given and later printed verbatim. The fields
 * share no state with each other, and the order in which they are set does not matter.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.storageDrs.AutomationConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class AutomationConfigImpl extends
      DynamicDataImpl
   implements
      AutomationConfig
{
   private final static long       serialVersionUID               = 1L;

   /**
    * Each of these five fields is a free-form string: nothing here limits it to a fixed set of
    * mode names. Each starts as null under the no-argument constructor.
    */
   private String spaceLoadBalanceAutomationMode;
   private String ioLoadBalanceAutomationMode;
   private String ruleEnforcementAutomationMode;
   private String policyEnforcementAutomationMode;
   private String vmEvacuationAutomationMode;

   public
   AutomationConfigImpl()
   {
   }

   /**
    * Assigns the arguments to fields in the declared parameter order. Swapping two string
    * arguments at a call site still compiles, but each value is then stored under the other mode.
    */
   public
   AutomationConfigImpl(String spaceLoadBalanceAutomationMode,
                        String ioLoadBalanceAutomationMode,
                        String ruleEnforcementAutomationMode,
                        String policyEnforcementAutomationMode,
                        String vmEvacuationAutomationMode)
   {
      this.spaceLoadBalanceAutomationMode = spaceLoadBalanceAutomationMode;
      this.ioLoadBalanceAutomationMode = ioLoadBalanceAutomationMode;
      this.ruleEnforcementAutomationMode = ruleEnforcementAutomationMode;
      this.policyEnforcementAutomationMode = policyEnforcementAutomationMode;
      this.vmEvacuationAutomationMode = vmEvacuationAutomationMode;
   }

   @Override
   public
   String getSpaceLoadBalanceAutomationMode()
   {
      return spaceLoadBalanceAutomationMode;
   }

   @Override
   public
   void setSpaceLoadBalanceAutomationMode(String spaceLoadBalanceAutomationMode)
   {
      this.spaceLoadBalanceAutomationMode = spaceLoadBalanceAutomationMode;
   }

   @Override
   public
   String getIoLoadBalanceAutomationMode()
   {
      return ioLoadBalanceAutomationMode;
   }

   @Override
   public
   void setIoLoadBalanceAutomationMode(String ioLoadBalanceAutomationMode)
   {
      this.ioLoadBalanceAutomationMode = ioLoadBalanceAutomationMode;
   }

   @Override
   public
   String getRuleEnforcementAutomationMode()
   {
      return ruleEnforcementAutomationMode;
   }

   @Override
   public
   void setRuleEnforcementAutomationMode(String ruleEnforcementAutomationMode)
   {
      this.ruleEnforcementAutomationMode = ruleEnforcementAutomationMode;
   }

   @Override
   public
   String getPolicyEnforcementAutomationMode()
   {
      return policyEnforcementAutomationMode;
   }

   @Override
   public
   void setPolicyEnforcementAutomationMode(String policyEnforcementAutomationMode)
   {
      this.policyEnforcementAutomationMode = policyEnforcementAutomationMode;
   }

   @Override
   public
   String getVmEvacuationAutomationMode()
   {
      return vmEvacuationAutomationMode;
   }

   @Override
   public
   void setVmEvacuationAutomationMode(String vmEvacuationAutomationMode)
   {
      this.vmEvacuationAutomationMode = vmEvacuationAutomationMode;
   }

   @Override
   public
   String toString()
   {
      // The 280 is only an initial capacity. Longer output grows the builder, so the number
      // affects allocation, not correctness.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.storageDrs.AutomationConfig) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The dynamicProperty array comes from the superclass. A null array prints as the word null,
      // while an empty array prints the opening bracket line followed directly by the closing
      // bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("spaceLoadBalanceAutomationMode = ");
      // StringBuilder.append of a null String writes the four characters null, so an unset mode
      // shows as null rather than causing an exception.
      objString.append(getSpaceLoadBalanceAutomationMode());
      objString.append(",\n");

      objString.append("   ");
      objString.append("ioLoadBalanceAutomationMode = ");
      objString.append(getIoLoadBalanceAutomationMode());
      objString.append(",\n");

      objString.append("   ");
      objString.append("ruleEnforcementAutomationMode = ");
      objString.append(getRuleEnforcementAutomationMode());
      objString.append(",\n");

      objString.append("   ");
      objString.append("policyEnforcementAutomationMode = ");
      objString.append(getPolicyEnforcementAutomationMode());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmEvacuationAutomationMode = ");
      objString.append(getVmEvacuationAutomationMode());
      // The last field closes the block without a trailing comma, unlike the earlier entries,
      // which each end with a comma and a newline.
      objString.append("\n}");
      return objString.toString();
   }
}
