package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * DRS Configuration
 * 
 * The property "enabled" provides the top level control of whether DRS will
 * be run to perform recommendations (either automatic or manual).
 */
@versionClass(version1.class) @wsdlName("ClusterDrsConfigInfo")
@data
@propertyOrder({
    "enabled",
    "enableVmBehaviorOverrides",
    "defaultVmBehavior",
    "vmotionRate",
    "scaleDescendantsShares",
    "option"
})
public interface DrsConfigInfo extends DynamicData {
   
   /**
    * Status of DRS on the cluster
    * 
    * If true, then DRS is turned on for the cluster.
    * 
    */
   @optional
   @versionClass(version1.class) @Deprecated
   Boolean isEnabled();
   
   /**
    * Status of DRS on the cluster
    * 
    * If true, then DRS is turned on for the cluster.
    * 
    */
   @optional
   @versionClass(version1.class) @Deprecated
   Boolean getEnabled();
   
   /**
    * Status of DRS on the cluster
    * 
    * If true, then DRS is turned on for the cluster.
    * 
    */
   @optional
   @versionClass(version1.class) @Deprecated
   void setEnabled(Boolean enabled);
   
   
   /**
    * A flag indicating whether VM behavior overrides are honored
    * 
    * If the flag is enabled, then the "defaultVmBehavior" property and any 
    * <code>DrsVmConfigInfo</code> with "DrsVmConfigInfo.enabled" property being set to true are honored. 
    * Otherwise, all the configured behavior overrides are ignored.
    * 
    */
   @optional
   @versionClass(version5.class) @Deprecated
   Boolean isEnableVmBehaviorOverrides();
   
   /**
    * A flag indicating whether VM behavior overrides are honored
    * 
    * If the flag is enabled, then the "defaultVmBehavior" property and any 
    * <code>DrsVmConfigInfo</code> with "DrsVmConfigInfo.enabled" property being set to true are honored. 
    * Otherwise, all the configured behavior overrides are ignored.
    * 
    */
   @optional
   @versionClass(version5.class)
   Boolean getEnableVmBehaviorOverrides();
   
   /**
    * A flag indicating whether VM behavior overrides are honored
    * 
    * If the flag is enabled, then the "defaultVmBehavior" property and any 
    * <code>DrsVmConfigInfo</code> with "DrsVmConfigInfo.enabled" property being set to true are honored. 
    * Otherwise, all the configured behavior overrides are ignored.
    * 
    */
   @optional
   @versionClass(version5.class)
   void setEnableVmBehaviorOverrides(Boolean enableVmBehaviorOverrides);
   
   
   /**
    * Default automation mode for clustered virtual machines
    * 
    * The property <code>DrsVmConfigInfo.behavior</code> may be used to override this setting 
    * on a per-virtual machine basis.
    * 
    */
   @optional
   @versionClass(version1.class)
   DrsConfigInfo.DrsBehavior getDefaultVmBehavior();
   
   /**
    * Default automation mode for clustered virtual machines
    * 
    * The property <code>DrsVmConfigInfo.behavior</code> may be used to override this setting 
    * on a per-virtual machine basis.
    * 
    */
   @optional
   @versionClass(version1.class)
   void setDefaultVmBehavior(DrsConfigInfo.DrsBehavior defaultVmBehavior);
   
   
   /**
    * Throttling for DRS-recommended migrations
    * 
    */
   @optional
   @versionClass(version1.class)
   Integer getVmotionRate();
   
   /**
    * Throttling for DRS-recommended migrations
    * 
    */
   @optional
   @versionClass(version1.class)
   void setVmotionRate(Integer vmotionRate);
   
   
   /**
    * Whether to automatically scale shares as descendant resource pools are removed
    * 
    * If the value is unset, the server will check the Cluster version to determine
    * what the default value should be.
    * 
    */
   @optional
   @versionClass(v7_0.class)
   String getScaleDescendantsShares();
   
   /**
    * Whether to automatically scale shares as descendant resource pools are removed
    * 
    * If the value is unset, the server will check the Cluster version to determine
    * what the default value should be.
    * 
    */
   @optional
   @versionClass(v7_0.class)
   void setScaleDescendantsShares(String scaleDescendantsShares);
   
   
   /**
    * Extra configuration properties
    * 
    * <p>Property keys include:
    * 
    * - "GlobalMaxMovesPerHost": Specifies the host-scope maximum number of
    * 	 moves within the cluster in both DRS and DPM mode.
    * - "MaxMovesPerHostByPowerOnlyVms": Specifies the num of pending moves 
    *    that cannot be initiated at any point in time from or to a host, 
    *    when considering only moves involving powered-on VMs.
    * - "MaxMovesPerHostByPausedVms": Specifies the num of pending moves 
    *    that cannot be initiated at any point in time from or to a host, 
    *    when considering only moves involving paused VMs.
    * - "MaxMovesPerHostByPoweredOffVms": Specifies the num of pending
    *    moves that cannot be initiated at any point in time from or to a host, 
    *    when considering only moves involving powered off VMs.
    * - "MaxMovesPerHostByDsCapacityForVmioLb": Specifies the num of pending
    *    moves that cannot be initiated at any point in time from or to a host,   
    *    for I/O load-balancing when considering the capacity of the datstores.
    * - "MaxMovesPerHostByDsLatencyForVmioLb": Specifies the num of pending
    *    moves that cannot be initiated at any point in time from or to a host,   
    *    for I/O load-balancing when considering the latencies of the datstores.
    * - "MaxMovesPerDatastoreByPowerOnVms": Specifies the num of pending moves 
    *    that cannot be initiated at any point in time from or to any datastore
    *    by Storage DRS, considering only moves involving powered-on VMs.
    * - "MaxMovesPerDatastoreByPoweredOffVms": Specifies the num of pending
    *    moves that cannot be initiated at any point in time from or to any 
    *    datastore by Storage DRS, considering only moves involving powered-off VMs.
    * - "SpaceUtilizationImbalance": Specifies the percent imbalance budgeted by Storage
    *    DRS for the datastores in each datastore cluster, while balancing 
    *    for space utilization.
    * - "ImbalanceCriteria": Specifies which criteria will be taken into
    *    consideration by Storage DRS for balancing the load in the datastore
    *    cluster. "space" imbalance criteria indicates that only space capacity 
    *    metric will be considered, "io" - only I/O latency, "all" - both 
    *    space and I/O metrics. Default value is "all".
    * </p>
    * 
    */
   @map
   @optional
   @versionClass(version1.class)
   OptionValue[] getOption();
   
   /**
    * Extra configuration properties
    * 
    * <p>Property keys include:
    * 
    * - "GlobalMaxMovesPerHost": Specifies the host-scope maximum number of
    * 	 moves within the cluster in both DRS and DPM mode.
    * - "MaxMovesPerHostByPowerOnlyVms": Specifies the num of pending moves 
    *    that cannot be initiated at any point in time from or to a host, 
    *    when considering only moves involving powered-on VMs.
    * - "MaxMovesPerHostByPausedVms": Specifies the num of pending moves 
    *    that cannot be initiated at any point in time from or to a host, 
    *    when considering only moves involving paused VMs.
    * - "MaxMovesPerHostByPoweredOffVms": Specifies the num of pending
    *    moves that cannot be initiated at any point in time from or to a host, 
    *    when considering only moves involving powered off VMs.
    * - "MaxMovesPerHostByDsCapacityForVmioLb": Specifies the num of pending
    *    moves that cannot be initiated at any point in time from or to a host,   
    *    for I/O load-balancing when considering the capacity of the datstores.
    * - "MaxMovesPerHostByDsLatencyForVmioLb": Specifies the num of pending
    *    moves that cannot be initiated at any point in time from or to a host,   
    *    for I/O load-balancing when considering the latencies of the datstores.
    * - "MaxMovesPerDatastoreByPowerOnVms": Specifies the num of pending moves 
    *    that cannot be initiated at any point in time from or to any datastore
    *    by Storage DRS, considering only moves involving powered-on VMs.
    * - "MaxMovesPerDatastoreByPoweredOffVms": Specifies the num of pending
    *    moves that cannot be initiated at any point in time from or to any 
    *    datastore by Storage DRS, considering only moves involving powered-off VMs.
    * - "SpaceUtilizationImbalance": Specifies the percent imbalance budgeted by Storage
    *    DRS for the datastores in each datastore cluster, while balancing 
    *    for space utilization.
    * - "ImbalanceCriteria": Specifies which criteria will be taken into
    *    consideration by Storage DRS for balancing the load in the datastore
    *    cluster. "space" imbalance criteria indicates that only space capacity 
    *    metric will be considered, "io" - only I/O latency, "all" - both 
    *    space and I/O metrics. Default value is "all".
    * </p>
    * 
    */
   @map
   @optional
   @versionClass(version1.class)
   void setOption(OptionValue[] option);
   
   
   /**
    * DRS automation mode
    * 
    */
   @versionClass(version1.class) @wsdlName("DrsBehavior")
   public enum DrsBehavior {

      /**
       * Automation disabled
       * 
       * No virtual machine config changes or host recommendations
       * are applied or generated.
       * 
       */
      manual,

      /**
       * Virtual machine config changes are applied or triggered 
       * automatically at the time of power on, but runtime host 
       * recommendations will be generated but not applied.
       * 
       */
      partiallyAutomated,

      /**
       * Full automation enabled
       * 
       * virtual machine config changes and host recommendations
       * are generated and applied automatically.
       * 
       */
      fullyAutomated;
   }
   
}
