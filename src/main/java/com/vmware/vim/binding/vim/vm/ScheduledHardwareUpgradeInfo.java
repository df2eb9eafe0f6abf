package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Upgrade scheduling state, added in version8 like every member here. All four properties are
 * optional, so readers must handle null for each, including the policy and status strings.
 */
@versionClass(version8.class)
@wsdlName("ScheduledHardwareUpgradeInfo")
@data
@propertyOrder({
   "upgradePolicy",
   "versionKey",
   "scheduledHardwareUpgradeStatus",
   "fault"
})
public interface ScheduledHardwareUpgradeInfo extends DynamicData {

   // Holds a HardwareUpgradePolicy constant name as a plain string, such as "never".
   @optional
   @versionClass(version8.class)
   String getUpgradePolicy();

   @optional
   @versionClass(version8.class)
   void setUpgradePolicy(String upgradePolicy);

   @optional
   @versionClass(version8.class)
   String getVersionKey();

   @optional
   @versionClass(version8.class)
   void setVersionKey(String versionKey);

   // Holds a HardwareUpgradeStatus name: "pending" once an upgrade is scheduled, then "success" or
   // "failed".
   @optional
   @versionClass(version8.class)
   String getScheduledHardwareUpgradeStatus();

   @optional
   @versionClass(version8.class)
   void setScheduledHardwareUpgradeStatus(String scheduledHardwareUpgradeStatus);

   // Typed as a general Exception, so callers must check its runtime class to find the specific
   // fault.
   @optional
   @versionClass(version8.class)
   Exception getFault();

   @optional
   @versionClass(version8.class)
   void setFault(Exception fault);

   /**
    * Possible values of hardware upgrade policies.
    */
   @versionClass(version8.class)
   @wsdlName("ScheduledHardwareUpgradeInfoHardwareUpgradePolicy")
   public enum HardwareUpgradePolicy {
      /**
       * Don't schedule any update.
       */
      never,
      /**
       * Update the virtual hardware immediately on guest OS reboot.
       */
      onSoftPowerOff,
      always;
   }

   /**
    * The hardware upgrade status of the virtual machine
    * resulting from the latest operation. When scheduling hardware upgrades,
    * the value is "pending". After the correct hardware upgrade reboot value
    * is seen, the value becomes "success". In case of error, the value becomes
    * "failed".
    */
   @versionClass(version8.class)
   @wsdlName("ScheduledHardwareUpgradeInfoHardwareUpgradeStatus")
   public enum HardwareUpgradeStatus {
      /**
       * No upgrade scheduled.
       */
      none,
      /**
       * Upgrade scheduled.
       */
      pending,
      /**
       * Virtual hardware upgraded successfully.
       */
      success,
      /**
       * Update attempt failed.
       */
      failed;
   }
}
