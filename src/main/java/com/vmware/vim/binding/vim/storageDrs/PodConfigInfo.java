package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code StorageDrs.PodConfigInfo} encapsulates the Storage DRS configuration
 * settings of a storage pool.
 */
@data
@wsdlName("StorageDrsPodConfigInfo")
@versionClass(version7.class)
@propertyOrder({"enabled","ioLoadBalanceEnabled","defaultVmBehavior","loadBalanceInterval","defaultIntraVmAffinity","spaceLoadBalanceConfig","ioLoadBalanceConfig","automationOverrides","rule","option"})
public interface PodConfigInfo extends DynamicData {

   /** 
    * Enable space balancing and initial placement for storage pool.
    */
   @versionClass(version7.class)
   public boolean isEnabled();

   /** 
    * Enable space balancing and initial placement for storage pool.
    */
   @versionClass(version7.class)
   public void setEnabled(boolean enabled);

   /** 
    * Enable I/O balancing for pool.
    */
   @versionClass(version7.class)
   public boolean isIoLoadBalanceEnabled();

   /** 
    * Enable I/O balancing for pool.
    */
   @versionClass(version7.class)
   public void setIoLoadBalanceEnabled(boolean ioLoadBalanceEnabled);

   /** 
    * Default VM initial placement automation level behavior.
    */
   @versionClass(version7.class)
   public String getDefaultVmBehavior();

   /** 
    * Default VM initial placement automation level behavior.
    */
   @versionClass(version7.class)
   public void setDefaultVmBehavior(String defaultVmBehavior);

   /** 
    * Load balance interval in minutes. The StorageDRS manager will
    * consider possibly generating recommendations on a periodic basis
    * specified by this interval.
    */
   @optional
   @versionClass(version7.class)
   public Integer getLoadBalanceInterval();

   /** 
    * Load balance interval in minutes. The StorageDRS manager will
    * consider possibly generating recommendations on a periodic basis
    * specified by this interval.
    */
   @optional
   @versionClass(version7.class)
   public void setLoadBalanceInterval(Integer loadBalanceInterval);

   /** 
    * Deprecated accessor for the default Intra-VM affinity setting.
    * 
    * @deprecated Use {@link #getDefaultIntraVmAffinity()}.
    */
   @Deprecated
   @optional
   @versionClass(version7.class)
   public Boolean isDefaultIntraVmAffinity();

   /** 
    * Default Intra-VM affinity treats VMDKs of a virtual machine as
    * associated with each other by default.
    */
   @optional
   @versionClass(version7.class)
   public Boolean getDefaultIntraVmAffinity();

   /** 
    * Default Intra-VM affinity treats VMDKs of a virtual machine as
    * associated with each other by default.
    */
   @optional
   @versionClass(version7.class)
   public void setDefaultIntraVmAffinity(Boolean defaultIntraVmAffinity);

   /** 
    * Settings for space load balancing.
    */
   @optional
   @versionClass(version7.class)
   public SpaceLoadBalanceConfig getSpaceLoadBalanceConfig();

   /** 
    * Settings for space load balancing.
    */
   @optional
   @versionClass(version7.class)
   public void setSpaceLoadBalanceConfig(SpaceLoadBalanceConfig spaceLoadBalanceConfig);

   /** 
    * Settings for I/O load balancing.
    */
   @optional
   @versionClass(version7.class)
   public IoLoadBalanceConfig getIoLoadBalanceConfig();

   /** 
    * Settings for I/O load balancing.
    */
   @optional
   @versionClass(version7.class)
   public void setIoLoadBalanceConfig(IoLoadBalanceConfig ioLoadBalanceConfig);

   /** 
    * Configuration for storage drs automation configuration overrides
    */
   @optional
   @versionClass(version10.class)
   public AutomationConfig getAutomationOverrides();

   /** 
    * Configuration for storage drs automation configuration overrides
    */
   @optional
   @versionClass(version10.class)
   public void setAutomationOverrides(AutomationConfig automationOverrides);

   /** 
    * DRS affinity, anti-affinity, or VM host rule definitions.
    */
   @map
   @optional
   @versionClass(version7.class)
   public RuleInfo[] getRule();

   /** 
    * DRS affinity, anti-affinity, or VM host rule definitions.
    */
   @map
   @optional
   @versionClass(version7.class)
   public void setRule(RuleInfo[] rule);

   /** 
    * Array of optional parameters represented as key value strings.
    */
   @map
   @optional
   @versionClass(version7.class)
   public OptionValue[] getOption();

   /** 
    * Array of optional parameters represented as key value strings.
    */
   @map
   @optional
   @versionClass(version7.class)
   public void setOption(OptionValue[] option);

   /** 
    * Default VM Behaviors.
    */
   @versionClass(version7.class)
   @wsdlName("StorageDrsPodConfigInfoBehavior")
   public enum Behavior {
      /** 
       * No automation is performed. User approval is required.
       */
      manual,

      /** 
       * Virtual machine placement is automated.
       */
      automated,

   }
}
