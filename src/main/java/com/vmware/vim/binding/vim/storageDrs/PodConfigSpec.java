package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The PodConfigSpec data object type provides specifications to reconfigure a
 * storage pod.
 */
@versionClass(version7.class)
@wsdlName("StorageDrsPodConfigSpec")
@data
@propertyOrder({"enabled", "ioLoadBalanceEnabled", "defaultVmBehavior", "loadBalanceInterval", "defaultIntraVmAffinity", "spaceLoadBalanceConfig", "ioLoadBalanceConfig", "automationOverrides", "rule", "option"})
public interface PodConfigSpec extends DynamicData {

   /**
    * Returns whether StorageDRS will be enabled on this storage pod. If
    * enabled, StorageDRS will perform initial placement and load balancing.
    * 
    * @return Returns whether StorageDRS will be enabled on this storage pod.
    */
   @optional
   @versionClass(version7.class)
   Boolean getEnabled();
   
   /**
    * Sets whether StorageDRS will be enabled on this storage pod. If
    * enabled, StorageDRS will perform initial placement and load balancing.
    * 
    * @param enabled Whether StorageDRS will be enabled on this storage pod.
    */
   @optional
   @versionClass(version7.class)
   void setEnabled(Boolean enabled);

   /**
    * Returns whether IO load so be taken into account on this storage pod. If
    * enabled, storageDRS will perform initial placement and load balancing while
    * honouring IO load.
    * 
    * @return Returns whether IO load so be taken into account on this storage pod.
    */
   @optional
   @versionClass(version7.class)
   Boolean getIoLoadBalanceEnabled();
   
   /**
    * Sets whether IO load so be taken into account on this storage pod. If
    * enabled, storageDRS will perform initial placement and load balancing while
    * honouring IO load.
    * 
    * @param ioLoadBalanceEnabled Whether IO load so be taken into account on this storage pod.
    */
   @optional
   @versionClass(version7.class)
   void setIoLoadBalanceEnabled(Boolean ioLoadBalanceEnabled);

   /**
    * Returns a setting whose value determines whether the VMs affinity
    * rules are to be followed by default. In case of conflicting rules
    * the more recent rule takes precedence.
    * 
    * @return Returns a setting whose value is one of the following:
    *         manual - Do not follow VMs affinity rules. 
    *         automated - Follow VMs affinity rules.
    */
   @optional
   @versionClass(version7.class)
   String getDefaultVmBehavior();
   
   /**
    * Sets a setting whose value determines whether the VMs affinity
    * rules are to be followed by default. In case of conflicting rules
    * the more recent rule takes precedence.
    * 
    * @param defaultVmBehavior is one of the following:
    *         manual - Do not follow VMs affinity rules. 
    *         automated - Follow VMs affinity rules.
    */
   @optional
   @versionClass(version7.class)
   void setDefaultVmBehavior(String defaultVmBehavior);

   /**
    * Returns the frequency with which VM files should be evaluated for
    * load balancing. If not set, StorageDRS periodically checks if VM
    * files should be load balanced, using a internally configured
    * default period.
    * 
    * @return Returns The frequency with which VM files should be evaluated for
    * load balancing.
    */
   @optional
   @versionClass(version7.class)
   Integer getLoadBalanceInterval();
   
   /**
    * Sets the frequency with which VM files should be evaluated for
    * load balancing. If not set, StorageDRS periodically checks if VM
    * files should be load balanced, using a internally configured
    * default period.
    * 
    * @param loadBalanceInterval The frequency with which VM files should be evaluated for
    * load balancing.
    */
   @optional
   @versionClass(version7.class)
   void setLoadBalanceInterval(Integer loadBalanceInterval);

   /**
    * Returns whether VMDKs are to be placed together by default.
    * 
    * @return Returns whether VMDKs are to be placed together by default.
    */
   @optional
   @versionClass(version7.class)
   Boolean getDefaultIntraVmAffinity();
   
   /**
    * Sets whether VMDKs are to be placed together by default.
    * 
    * @param defaultIntraVmAffinity Whether VMDKs are to be placed together by default.
    */
   @optional
   @versionClass(version7.class)
   void setDefaultIntraVmAffinity(Boolean defaultIntraVmAffinity);

   /**
    * @return The SpaceLoadBalanceConfig object that will be used as the
    *         default values for load balancing algorithm parameters.
    */
   @optional
   @versionClass(version7.class)
   SpaceLoadBalanceConfig getSpaceLoadBalanceConfig();
   
   /**
    * @param spaceLoadBalanceConfig The SpaceLoadBalanceConfig object that will be used as the
    *         default values for load balancing algorithm parameters.
    */
   @optional
   @versionClass(version7.class)
   void setSpaceLoadBalanceConfig(SpaceLoadBalanceConfig spaceLoadBalanceConfig);

   /**
    * @return The IoLoadBalanceConfig object that will be used as the
    *         default values for load balancing algorithm parameters.
    */
   @optional
   @versionClass(version7.class)
   IoLoadBalanceConfig getIoLoadBalanceConfig();
   
   /**
    * @param ioLoadBalanceConfig The IoLoadBalanceConfig object that will be used as the
    *         default values for load balancing algorithm parameters.
    */
   @optional
   @versionClass(version7.class)
   void setIoLoadBalanceConfig(IoLoadBalanceConfig ioLoadBalanceConfig);

   /**
    * @return Storage DRS VM automation settings.
    */
   @optional
   @versionClass(version10.class)
   AutomationConfig getAutomationOverrides();
   
   /**
    * @param automationOverrides Storage DRS VM automation settings.
    */
   @optional
   @versionClass(version10.class)
   void setAutomationOverrides(AutomationConfig automationOverrides);

   /**
    * Returns a vector of StorageDrsRule objects that are associated with
    * the storage pod.
    * 
    * @return Returns a vector of StorageDrsRule objects that are associated with
    * the storage pod.
    */
   @list
   @optional
   @versionClass(version7.class)
   RuleSpec[] getRule();
   
   /**
    * Sets a vector of StorageDrsRule objects that are associated with
    * the storage pod.
    * 
    * @param rule A vector of StorageDrsRule objects that are associated with
    * the storage pod.
    */
   @list
   @optional
   @versionClass(version7.class)
   void setRule(RuleSpec[] rule);

   /**
    * Returns a vector of Option objects that allow storage pod 
    * specific options to be stored as key/value pairs.
    * 
    * @return Returns a vector of Option objects.
    */
   @list
   @optional
   @versionClass(version7.class)
   OptionSpec[] getOption();

   /**
    * Sets a vector of Option objects that allow storage pod 
    * specific options to be stored as key/value pairs.
    * 
    * @param option A vector of Option objects.
    */
   @list
   @optional
   @versionClass(version7.class)
   void setOption(OptionSpec[] option);

   /**
    * Returns whether StorageDRS will be enabled on this storage pod. If
    * enabled, StorageDRS will perform initial placement and load balancing.
    * 
    * @return Returns whether StorageDRS will be enabled on this storage pod.
    * 
    * @deprecated use {@link #getEnabled}.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isEnabled();

   /**
    * Returns whether IO load so be taken into account on this storage pod. If
    * enabled, storageDRS will perform initial placement and load balancing while
    * honouring IO load.
    * 
    * @return Returns whether IO load so be taken into account on this storage pod.
    * 
    * @deprecated use {@link #getIoLoadBalanceEnabled}.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isIoLoadBalanceEnabled();

   /**
    * Returns whether VMDKs are to be placed together by default.
    * 
    * @return Returns whether VMDKs are to be placed together by default.
    * 
    * @deprecated use {@link #getDefaultIntraVmAffinity}.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isDefaultIntraVmAffinity();

}
