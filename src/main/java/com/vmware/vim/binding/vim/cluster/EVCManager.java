package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.fault.EVCConfigFault;
import com.vmware.vim.binding.vim.fault.HostConnectFault;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.vim.host.FeatureCapability;
import com.vmware.vim.binding.vim.host.FeatureMask;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.vm.FeatureRequirement;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>EVCManager</code> managed object provides access to the Enhanced
 * VMotion Compatibility functionality for a cluster of hosts.
 * 
 * EVC is configured on a cluster of ESX Server hosts, and ensures that all VMs
 * entering the cluster only use the features that all cluster hosts support
 * for VMotion compatibility.
 * 
 * Within a cluster, EVC can be set to the feature set of a particular CPU,
 * or to a baseline feature set that is the common set of features of all
 * hosts in the cluster.
 *
 * EVCManager can be used to enable, disable, or change the EVC settings for the
 * cluster it is managing.
 * 
 */
@fullyQualifiedVmodlName("vim.cluster.EVCManager")
@managed
@versionClass(version10.class) @wsdlName("ClusterEVCManager")
public interface EVCManager extends ExtensibleManagedObject {
   
   /**
    * The ClusterComputeResource to which EVCManager is attached.
    * 
    */
   @readonly
   @name("managedCluster")
   @versionClass(version10.class)
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   void getManagedCluster(@managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") Future<ManagedObjectReference> future);
   
   /**
    * The ClusterComputeResource to which EVCManager is attached.
    * 
    */
   @name("managedCluster")
   ManagedObjectReference getManagedCluster();
   
   
   /**
    * The current state of EVC on this cluster.
    * 
    * The <code>evcState</code> property encapsulates the various aspects of EVC
    * as a <code>ClusterEVCManagerEVCState</code> object.  It provides
    * information about the supported host CPU features, and whether
    * or not EVC is enabled for the cluster.
    * 
    */
   @readonly
   @name("evcState")
   @versionClass(version10.class)
   void getEvcState(Future<EVCState> future);
   
   /**
    * The current state of EVC on this cluster.
    * 
    * The <code>evcState</code> property encapsulates the various aspects of EVC
    * as a <code>ClusterEVCManagerEVCState</code> object.  It provides
    * information about the supported host CPU features, and whether
    * or not EVC is enabled for the cluster.
    * 
    */
   @name("evcState")
   EVCState getEvcState();
   
   
   /**
    * Enables or modifies EVC for the cluster.
    * 
    * If <i>evcModeKey</i> is a valid EVC mode identifier, then EVC will be
    * enabled for the cluster. If the value of the evcModeKey is an empty
    * string, then EVC will be disabled.
    * 
    */
   @versionClass(version10.class)
   @wsdlName("ConfigureEvcMode_Task")
   @privilege("Host.Inventory.EditCluster")
   @task
   @faults("EVCConfigFault")
   void configureEvc(@name("evcModeKey") @versionClass(version10.class) String evcModeKey, @name("evcGraphicsModeKey") @versionClass(v7_0_1_0.class) @optional String evcGraphicsModeKey, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);
   
   /**
    * Enables or modifies EVC for the cluster.
    * 
    * If <i>evcModeKey</i> is a valid EVC mode identifier, then EVC will be
    * enabled for the cluster. If the value of the evcModeKey is an empty
    * string, then EVC will be disabled.
    * 
    */
   @wsdlName("ConfigureEvcMode_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference configureEvc(String evcModeKey, String evcGraphicsModeKey) throws EVCConfigFault;
   
   
   /**
    * Disables VMware Enhanced VMotion Compatibility (EVC) for the cluster.
    * 
    */
   @versionClass(version10.class)
   @wsdlName("DisableEvcMode_Task")
   @privilege("Host.Inventory.EditCluster")
   @task
   void disableEvc(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);
   
   /**
    * Disables VMware Enhanced VMotion Compatibility (EVC) for the cluster.
    * 
    */
   @wsdlName("DisableEvcMode_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference disableEvc();
   
   
   /**
    * Test whether it is possible to set the specified EVC mode on the cluster
    * 
    * This returns a ClusterEVCManagerCheckResult
    * object that describes whether it is possible to enable or modify (change
    * the EVC mode to a less restrictive value) EVC for the cluster it manages
    * using the specified EVC mode.
    * 
    */
   @versionClass(version10.class)
   @wsdlName("CheckConfigureEvcMode_Task")
   @privilege("System.View")
   @task
   @list
   void checkConfigureEvc(@name("evcModeKey") @versionClass(version10.class) String evcModeKey, @name("evcGraphicsModeKey") @versionClass(v7_0_1_0.class) @optional String evcGraphicsModeKey, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);
   
   /**
    * Test whether it is possible to set the specified EVC mode on the cluster
    * 
    * This returns a ClusterEVCManagerCheckResult
    * object that describes whether it is possible to enable or modify (change
    * the EVC mode to a less restrictive value) EVC for the cluster it manages
    * using the specified EVC mode.
    * 
    */
   @wsdlName("CheckConfigureEvcMode_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference checkConfigureEvc(String evcModeKey, String evcGraphicsModeKey);
   
   
   /**
    * Test whether it is possible to add a host to a cluster with EVC enabled
    * 
    * This returns a ClusterEVCManagerCheckResult
    * object that describes whether it is possible to add the specified host
    * to a cluster with EVC enabled.
    * 
    */
   @versionClass(version10.class)
   @wsdlName("CheckAddHostEvc_Task")
   @privilege("System.View")
   @task
   @list
   @faults({
       "InvalidLogin",
       "HostConnectFault"
   })
   void checkAddHostEvc(@name("cnxSpec") @versionClass(version10.class) ConnectSpec cnxSpec, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);
   
   /**
    * Test whether it is possible to add a host to a cluster with EVC enabled
    * 
    * This returns a ClusterEVCManagerCheckResult
    * object that describes whether it is possible to add the specified host
    * to a cluster with EVC enabled.
    * 
    */
   @wsdlName("CheckAddHostEvc_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference checkAddHostEvc(ConnectSpec cnxSpec) throws InvalidLogin, HostConnectFault;
   
   
   /**
    * Snapshot of EVC on the managed cluster, returned by evcState. propertyOrder fixes the order
    * of the properties, so keep it in step with the getters when one is added.
    */
   @versionClass(version10.class) @wsdlName("ClusterEVCManagerEVCState")
   @data
   @propertyOrder({
       "supportedEVCMode",
       "currentEVCModeKey",
       "guaranteedCPUFeatures",
       "featureCapability",
       "featureMask",
       "featureRequirement"
   })
   public interface EVCState extends DynamicData {
      
      // The only property here without @optional, so a state object is expected to carry it. A
      // list of the EVCMode entries offered for this cluster.
      @list
      @versionClass(version10.class)
      EVCMode[] getSupportedEVCMode();
      
      // Expected to be set on every state object, because the property is not optional.
      @list
      @versionClass(version10.class)
      void setSupportedEVCMode(EVCMode[] supportedEVCMode);
      
      
      /**
       * The currently configured EVC mode.
       * 
       * The <i>currentEVCModeKey</i> identifies the EVC mode of this cluster,
       * or an empty string if EVC is disabled.
       * 
       */
      @optional
      @versionClass(version10.class)
      String getCurrentEVCModeKey();
      
      /**
       * The currently configured EVC mode.
       * 
       * The <i>currentEVCModeKey</i> identifies the EVC mode of this cluster,
       * or an empty string if EVC is disabled.
       * 
       */
      @optional
      @versionClass(version10.class)
      void setCurrentEVCModeKey(String currentEVCModeKey);
      
      
      // Deprecated, yet still listed in propertyOrder. Readers should not rely on it being filled
      // and should use featureCapability, featureMask and featureRequirement instead.
      @list
      @optional
      @versionClass(version10.class) @Deprecated
      CpuIdInfo[] getGuaranteedCPUFeatures();
      
      // Deprecated and optional, so leaving it null is allowed.
      @list
      @optional
      @versionClass(version10.class) @Deprecated
      void setGuaranteedCPUFeatures(CpuIdInfo[] guaranteedCPUFeatures);
      
      
      // Optional, so a state may carry no capabilities; treat null as an empty array rather than
      // dereferencing it.
      @map
      @optional
      @versionClass(version10.class)
      FeatureCapability[] getFeatureCapability();
      
      // Marked @map like featureMask and featureRequirement. Keep the three consistent when adding
      // a feature property.
      @map
      @optional
      @versionClass(version10.class)
      void setFeatureCapability(FeatureCapability[] featureCapability);
      
      
      // Optional, so callers must handle null before iterating the masks.
      @map
      @optional
      @versionClass(version10.class)
      FeatureMask[] getFeatureMask();
      
      // May be left null, as the property is optional.
      @map
      @optional
      @versionClass(version10.class)
      void setFeatureMask(FeatureMask[] featureMask);
      
      
      // Optional. Null means no requirements were reported, which is not the same as an empty
      // requirement list.
      @map
      @optional
      @versionClass(version10.class)
      FeatureRequirement[] getFeatureRequirement();
      
      // May be left null, as the property is optional.
      @map
      @optional
      @versionClass(version10.class)
      void setFeatureRequirement(FeatureRequirement[] featureRequirement);
      
   }
   
   @versionClass(version10.class) @wsdlName("ClusterEVCManagerCheckResult")
   @data
   @propertyOrder({
       "evcModeKey",
       "error",
       "host"
   })
   public interface CheckResult extends DynamicData {
      
      /**
       * The EVC mode key that was checked for enabling or modifying EVC
       * 
       */
      @versionClass(version10.class)
      String getEvcModeKey();
      
      /**
       * The EVC mode key that was checked for enabling or modifying EVC
       * 
       */
      @versionClass(version10.class)
      void setEvcModeKey(String evcModeKey);
      
      
      /**
       * The error that is returned if it is not possible to enabled or modify EVC
       * with the specified value for <i>evcModeKey</i> for this cluster.
       * 
       */
      @versionClass(version10.class)
      Exception getError();
      
      /**
       * The error that is returned if it is not possible to enabled or modify EVC
       * with the specified value for <i>evcModeKey</i> for this cluster.
       * 
       */
      @versionClass(version10.class)
      void setError(Exception error);
      
      
      /**
       * Collection of the hosts that failed the check.
       * 
       * The <code>error</code> property will provide
       * information about the fault generated by the checked operation.
       * 
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(version10.class)
      ManagedObjectReference[] getHost();
      
      /**
       * Collection of the hosts that failed the check.
       * 
       * The <code>error</code> property will provide
       * information about the fault generated by the checked operation.
       * 
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(version10.class)
      void setHost(ManagedObjectReference[] host);
      
   }
   
}
