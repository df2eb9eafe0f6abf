/*
 * Records the state of a scheduled virtual hardware upgrade: the policy and target version as
 * strings, a status string, and a fault held as a Java Exception. Values come from the constructor
 * or the setters without checks, and toString prints them in the shared brace layout with the
 * fault nested last.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ScheduledHardwareUpgradeInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class ScheduledHardwareUpgradeInfoImpl extends DynamicDataImpl implements ScheduledHardwareUpgradeInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Policy, version and status are free-form strings here; nothing in this class limits them to a
    * fixed set of values.
    */
   private String upgradePolicy;
   private String versionKey;
   private String scheduledHardwareUpgradeStatus;
   /**
    * Only stored and printed; nothing in this class throws it.
    */
   private Exception fault;

   public ScheduledHardwareUpgradeInfoImpl() {
   }

   public ScheduledHardwareUpgradeInfoImpl(
      String upgradePolicy,
      String versionKey,
      String scheduledHardwareUpgradeStatus,
      Exception fault
   ) {
      this.upgradePolicy = upgradePolicy;
      this.versionKey = versionKey;
      this.scheduledHardwareUpgradeStatus = scheduledHardwareUpgradeStatus;
      this.fault = fault;
   }

   public String getUpgradePolicy() {
      return this.upgradePolicy;
   }

   public void setUpgradePolicy(String upgradePolicy) {
      this.upgradePolicy = upgradePolicy;
   }

   public String getVersionKey() {
      return this.versionKey;
   }

   public void setVersionKey(String versionKey) {
      this.versionKey = versionKey;
   }

   public String getScheduledHardwareUpgradeStatus() {
      return this.scheduledHardwareUpgradeStatus;
   }

   public void setScheduledHardwareUpgradeStatus(String scheduledHardwareUpgradeStatus) {
      this.scheduledHardwareUpgradeStatus = scheduledHardwareUpgradeStatus;
   }

   public Exception getFault() {
      return this.fault;
   }

   public void setFault(Exception fault) {
      this.fault = fault;
   }


   /**
    * Prints the inherited dynamic data, then the three strings, then the fault as an indented
    * block.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.ScheduledHardwareUpgradeInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
      objString.append("   ").append("upgradePolicy = ").append(getUpgradePolicy()).append(",\n");
      objString.append("   ").append("versionKey = ").append(getVersionKey()).append(",\n");
      objString.append("   ").append("scheduledHardwareUpgradeStatus = ").append(getScheduledHardwareUpgradeStatus()).append(",\n");
      objString.append("   ").append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         // Concatenation calls the exception's toString, which by default in Throwable gives the
         // class name followed by the message when one is set.
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      // fault is the last field, so the closing brace follows it with no comma.
      objString.append("\n}");
      return objString.toString();
   }

}
