package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <pre>
 * This type provides the settings which control a virtual machine's
 * configuration in a cluster that is using the High Availability feature.
 * </pre>
 */
@versionClass(
   version2.class
)@wsdlName(
   "ClusterDasVmSettings"
)@data
@propertyOrder(value = {"restartPriority", "restartPriorityTimeout", "isolationResponse", "vmToolsMonitoringSettings", "vmComponentProtectionSettings"}
)
public interface DasVmSettings extends DynamicData {

   /**
    * <pre>
    * The restart priority for use in determining when and where this virtual
    * machine should be started in relation to other virtual machines.
    * </pre>
    * 
    * @returns The restart priority for use in determining when and where this
    *          virtual machine should be started in relation to other virtual
    *          machines.
    */
   @optional
   @versionClass(
      version2.class
   )
   public String getRestartPriority();

   /**
    * <pre>
    * The restart priority for use in determining when and where this virtual
    * machine should be started in relation to other virtual machines.
    * </pre>
    * 
    * @param restartPriority The restart priority for use in determining when and
    *           where this virtual machine should be started in relation to other
    *           virtual machines.
    */
   @optional
   @versionClass(
      version2.class
   )
   public void setRestartPriority(String restartPriority);

   /**
    * <pre>
    * The amount of time to wait for a virtual machine to be powered on.
    * </pre>
    * 
    * @returns The amount of time to wait for a virtual machine to be powered on.
    */
   @optional
   @versionClass(
      version11.class
   )
   public Integer getRestartPriorityTimeout();

   /**
    * <pre>
    * The amount of time to wait for a virtual machine to be powered on.
    * </pre>
    * 
    * @param restartPriorityTimeout The amount of time to wait for a virtual
    *           machine to be powered on.
    */
   @optional
   @versionClass(
      version11.class
   )
   public void setRestartPriorityTimeout(Integer restartPriorityTimeout);

   /**
    * <pre>
    * This setting is used to indicate whether or not a virtual machine should be
    * powered off or shutdown after a partitioning event.
    * </pre>
    * 
    * @returns Whether or not a virtual machine should be powered off or shutdown
    *          after a partitioning event.
    */
   @optional
   @versionClass(
      version2.class
   )
   public String getIsolationResponse();

   /**
    * <pre>
    * This setting is used to indicate whether or not a virtual machine should be
    * powered off or shutdown after a partitioning event.
    * </pre>
    * 
    * @param isolationResponse Whether or not a virtual machine should be powered
    *           off or shutdown after a partitioning event.
    */
   @optional
   @versionClass(
      version2.class
   )
   public void setIsolationResponse(String isolationResponse);

   /**
    * <pre>
    * VM monitoring and response settings
    * </pre>
    * 
    * @returns VM monitoring and response settings
    */
   @optional
   @versionClass(
      version5.class
   )
   public VmToolsMonitoringSettings getVmToolsMonitoringSettings();

   /**
    * <pre>
    * VM monitoring and response settings
    * </pre>
    * 
    * @param vmToolsMonitoringSettings VM monitoring and response settings
    */
   @optional
   @versionClass(
      version5.class
   )
   public void setVmToolsMonitoringSettings(VmToolsMonitoringSettings vmToolsMonitoringSettings);

   /**
    * <pre>
    * VM component protection settings
    * </pre>
    * 
    * @returns VM component protection settings
    */
   @optional
   @versionClass(
      version10.class
   )
   public VmComponentProtectionSettings getVmComponentProtectionSettings();

   /**
    * <pre>
    * VM component protection settings
    * </pre>
    * 
    * @param vmComponentProtectionSettings VM component protection settings
    */
   @optional
   @versionClass(
      version10.class
   )
   public void setVmComponentProtectionSettings(VmComponentProtectionSettings vmComponentProtectionSettings);


   // Values for the restartPriority property, which DasVmSettings holds as a String rather than as
   // this enum. Callers convert with name() and valueOf(). valueOf throws IllegalArgumentException
   // for any string that is not exactly one of these identifiers, including a case mismatch. The
   // property is optional, so check for null before converting, since valueOf(null) throws
   // NullPointerException. lowest through highest rise in declaration order after disabled, and
   // clusterRestartPriority is last with ordinal 6.
   @versionClass(
      version2.class
   )@wsdlName(
      "ClusterDasVmSettingsRestartPriority"
   )
   public static enum RestartPriority {
      disabled,
      lowest,
      low,
      medium,
      high,
      highest,
      clusterRestartPriority,
   }


   // Values for isolationResponse, which is also held as a String, so the same valueOf rules
   // apply. There are four choices here, where the deprecated powerOffOnIsolation in
   // DasVmConfigInfo is a Boolean that is true, false or null. shutdown has no Boolean
   // counterpart, so mapping from this form to the old one loses information.
   @versionClass(
      version2.class
   )@wsdlName(
      "ClusterDasVmSettingsIsolationResponse"
   )
   public static enum IsolationResponse {
      none,
      powerOff,
      shutdown,
      clusterIsolationResponse,
   }
}
