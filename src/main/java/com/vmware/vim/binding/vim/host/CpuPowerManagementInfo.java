/*
 * Holds a host's CPU power policy state as a data object with two optional strings, the current
 * policy name and the hardware support, each with a getter and setter, plus a nested enum of
 * policy names. The strings are not typed as that enum, so nothing here ties a stored name to one
 * of its constants.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Host CPU power policy information.
 */
@versionClass(version5.class)
@wsdlName("HostCpuPowerManagementInfo")
@data
@propertyOrder({
   "currentPolicy",
   "hardwareSupport"
})
public interface CpuPowerManagementInfo extends DynamicData {
   /**
    * Name of the current power policy.
    */
   @optional
   @versionClass(version5.class)
   public String getCurrentPolicy();

   /** @see #getCurrentPolicy */
   @optional
   @versionClass(version5.class)
   public void setCurrentPolicy(String currentPolicy);

   /**
    * Hardware support for power management.
    */
   @optional
   @versionClass(version5.class)
   public String getHardwareSupport();

   /** @see #getHardwareSupport */
   @optional
   @versionClass(version5.class)
   public void setHardwareSupport(String hardwareSupport);

   /**
    * Available power policies.
    */
   @versionClass(version5.class)
   @wsdlName("HostCpuPowerManagementInfoPolicyType")
   public static enum PolicyType {
      /**
       * Declaration order fixes the ordinals: off is 0, staticPolicy 1, dynamicPolicy 2.
       * Reordering these constants changes ordinal() and compareTo results.
       */
      off,
      staticPolicy,
      dynamicPolicy
   };
}
