package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileEngine;
import com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager;
import com.vmware.vim.binding.vim.version.v6_8_7;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This class contains the well-known references to internal managed objects
 * accessible from a ServiceInstance.
 * 
 * This data type is available only to HA and DRS, both of them are
 * internal VMAN components.
 */
@internal
@wsdlName("InternalServiceInstanceContent")
@versionClass(version1.class)
@data
@propertyOrder({
   "agentManager",
   "deltaMigrationManager",
   "llProvisioningManager",
   "diskManager",
   "nfcService",
   "proxyService",
   "legacyTemplateManager",
   "serviceManager",
   "serviceDirectory",
   "ftManager",
   "hostDistributedVirtualSwitchManager",
   "networkManager",
   "ilManager",
   "tpmManager",
   "tpm20Manager",
   "internalStatsCollector",
   "resourcePlanningManager",
   "hbrManager",
   "esxAgentConfigManager",
   "drsStatsManager",
   "cbrcManager",
   "hostProfileEngine",
   "vmciAccessManager",
   "vmNamespaceManager",
   "vasaManager",
   "overheadService",
   "vmMetadataManager",
   "vrpResourceManager",
   "pauseManager",
   "hostSpecAgent",
   "externalStatsManager",
   "changeLogCollector",
   "deploymentInfo",
   "catalogSyncManager",
   "entityStateManager",
   "distEsxClusterStoreManager",
})
public interface InternalServiceInstanceContent extends DynamicData {

   /**
    * Reference to the agent manager
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.AgentManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getAgentManager();

   /**
    * Reference to the agent manager
    * 
    * This is an optional parameter.
    *
    * @param agentManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.AgentManager")
   @optional
   @versionClass(version1.class)
   public void setAgentManager(ManagedObjectReference agentManager);

   /**
    * Reference to the delta migration manager.
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.DeltaMigrationManager")
   @optional
   @versionClass(v7_0.class)
   public ManagedObjectReference getDeltaMigrationManager();

   /**
    * Reference to the delta migration manager.
    * 
    * This is an optional parameter.
    *
    * @param deltaMigrationManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.DeltaMigrationManager")
   @optional
   @versionClass(v7_0.class)
   public void setDeltaMigrationManager(ManagedObjectReference deltaMigrationManager);

   /**
    * Reference to the low level provisioning manager
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager")
   @optional
   @Deprecated
   @versionClass(version1.class)
   public ManagedObjectReference getLlProvisioningManager();

   /**
    * Reference to the low level provisioning manager
    * 
    * This is an optional parameter.
    *
    * @param llProvisioningManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager")
   @optional
   @Deprecated
   @versionClass(version1.class)
   public void setLlProvisioningManager(ManagedObjectReference llProvisioningManager);

   /**
    * Reference to the disk manager
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.host.DiskManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getDiskManager();

   /**
    * Reference to the disk manager
    * 
    * This is an optional parameter.
    *
    * @param diskManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.host.DiskManager")
   @optional
   @versionClass(version1.class)
   public void setDiskManager(ManagedObjectReference diskManager);

   /**
    * Reference to the network file copy service
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.NfcService")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getNfcService();

   /**
    * Reference to the network file copy service
    * 
    * This is an optional parameter.
    *
    * @param nfcService new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.NfcService")
   @optional
   @versionClass(version1.class)
   public void setNfcService(ManagedObjectReference nfcService);

   /**
    * Reference to the tunneling agent
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.ProxyService")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getProxyService();

   /**
    * Reference to the tunneling agent
    * 
    * This is an optional parameter.
    *
    * @param proxyService new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.ProxyService")
   @optional
   @versionClass(version2.class)
   public void setProxyService(ManagedObjectReference proxyService);

   /**
    * This is the legacy template manager access path.
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.LegacyTemplateManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getLegacyTemplateManager();

   /**
    * This is the legacy template manager access path.
    * 
    * This is an optional parameter.
    *
    * @param legacyTemplateManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.LegacyTemplateManager")
   @optional
   @versionClass(version2.class)
   public void setLegacyTemplateManager(ManagedObjectReference legacyTemplateManager);

   /**
    * Reference to the service manager
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.ServiceManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getServiceManager();

   /**
    * Reference to the service manager
    * 
    * This is an optional parameter.
    *
    * @param serviceManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.ServiceManager")
   @optional
   @versionClass(version2.class)
   public void setServiceManager(ManagedObjectReference serviceManager);

   /**
    * Reference to service directory. This property is non-null on hosts only.
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.ServiceDirectory")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getServiceDirectory();

   /**
    * Reference to service directory. This property is non-null on hosts only.
    * 
    * This is an optional parameter.
    *
    * @param serviceDirectory new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.ServiceDirectory")
   @optional
   @versionClass(version5.class)
   public void setServiceDirectory(ManagedObjectReference serviceDirectory);

   /**
    * Reference to the fault tolerance manager.  This property is non-null
    * for ESX hosts only.
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.host.FaultToleranceManager")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getFtManager();

   /**
    * Reference to the fault tolerance manager.  This property is non-null
    * for ESX hosts only.
    * 
    * This is an optional parameter.
    *
    * @param ftManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.host.FaultToleranceManager")
   @optional
   @versionClass(version5.class)
   public void setFtManager(ManagedObjectReference ftManager);

   /**
    * Reference to the dvsManager
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getHostDistributedVirtualSwitchManager();

   /**
    * Reference to the dvsManager
    * 
    * This is an optional parameter.
    *
    * @param hostDistributedVirtualSwitchManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager")
   @optional
   @versionClass(version5.class)
   public void setHostDistributedVirtualSwitchManager(ManagedObjectReference hostDistributedVirtualSwitchManager);

   /**
    * Reference to the networkManager
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.NetworkManager")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getNetworkManager();

   /**
    * Reference to the networkManager
    * 
    * This is an optional parameter.
    *
    * @param networkManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.NetworkManager")
   @optional
   @versionClass(version10.class)
   public void setNetworkManager(ManagedObjectReference networkManager);

   /**
    * Reference to the ImageLibraryManager service. Only available on the
    * vCenter Server.  On ESX this getter will return null.
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.ImageLibraryManager")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getIlManager();

   /**
    * Reference to the ImageLibraryManager service. Only available on the
    * vCenter Server.  On ESX this getter will return null.
    * 
    * This is an optional parameter.
    *
    * @param ilManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.ImageLibraryManager")
   @optional
   @versionClass(version5.class)
   public void setIlManager(ManagedObjectReference ilManager);

   /**
    * Managed object reference to access TPM manager
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.host.TpmManager")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getTpmManager();

   /**
    * Managed object reference to access TPM manager
    * 
    * This is an optional parameter.
    *
    * @param tpmManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.host.TpmManager")
   @optional
   @versionClass(version5.class)
   public void setTpmManager(ManagedObjectReference tpmManager);

   /**
    * Managed object reference to access TPM 2.0 manager
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.host.InternalTpm20Manager")
   @optional
   @versionClass(version12.class)
   public ManagedObjectReference getTpm20Manager();

   /**
    * Managed object reference to access TPM 2.0 manager
    * 
    * This is an optional parameter.
    *
    * @param tpm20Manager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.host.InternalTpm20Manager")
   @optional
   @versionClass(version12.class)
   public void setTpm20Manager(ManagedObjectReference tpm20Manager);

   /**
    * Reference to the stats manager
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.InternalStatsCollector")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getInternalStatsCollector();

   /**
    * Reference to the stats manager
    * 
    * This is an optional parameter.
    *
    * @param internalStatsCollector new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.InternalStatsCollector")
   @optional
   @versionClass(version5.class)
   public void setInternalStatsCollector(ManagedObjectReference internalStatsCollector);

   /**
    * The ResourcePlanningManager provides APIs to query resource
    * pool configurations and entity hierarchies in a manner optimized
    * for resource planning. It's main purpose right now is to query
    * recommendations generated by the capacity planning subsystem.
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePlanningManager")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getResourcePlanningManager();

   /**
    * The ResourcePlanningManager provides APIs to query resource
    * pool configurations and entity hierarchies in a manner optimized
    * for resource planning. It's main purpose right now is to query
    * recommendations generated by the capacity planning subsystem.
    * 
    * This is an optional parameter.
    *
    * @param resourcePlanningManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePlanningManager")
   @optional
   @versionClass(version5.class)
   public void setResourcePlanningManager(ManagedObjectReference resourcePlanningManager);

   /**
    * Reference to the HBR manager
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.HbrManager")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getHbrManager();

   /**
    * Reference to the HBR manager
    * 
    * This is an optional parameter.
    *
    * @param hbrManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.HbrManager")
   @optional
   @versionClass(version7.class)
   public void setHbrManager(ManagedObjectReference hbrManager);

   /**
    * Reference to the  EsxAgentConfigManager
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.EsxAgentConfigManager")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getEsxAgentConfigManager();

   /**
    * Reference to the  EsxAgentConfigManager
    * 
    * This is an optional parameter.
    *
    * @param esxAgentConfigManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.EsxAgentConfigManager")
   @optional
   @versionClass(version7.class)
   public void setEsxAgentConfigManager(ManagedObjectReference esxAgentConfigManager);

   /**
    * Reference to the  DrsStatsManager
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.DrsStatsManager")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getDrsStatsManager();

   /**
    * Reference to the  DrsStatsManager
    * 
    * This is an optional parameter.
    *
    * @param drsStatsManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.DrsStatsManager")
   @optional
   @versionClass(version7.class)
   public void setDrsStatsManager(ManagedObjectReference drsStatsManager);

   /**
    * Reference to the  CbrcManager
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.CbrcManager")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getCbrcManager();

   /**
    * Reference to the  CbrcManager
    * 
    * This is an optional parameter.
    *
    * @param cbrcManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.CbrcManager")
   @optional
   @versionClass(version7.class)
   public void setCbrcManager(ManagedObjectReference cbrcManager);

   /**
    * Reference to the HostProfileEngine
    *
    * @return the value of the property
    */
   @optional
   @versionClass(version7.class)
   public HostProfileEngine getHostProfileEngine();

   /**
    * Reference to the HostProfileEngine
    * 
    * This is an optional parameter.
    *
    * @param hostProfileEngine new value of the property
    */
   @optional
   @versionClass(version7.class)
   public void setHostProfileEngine(HostProfileEngine hostProfileEngine);

   /**
    * Reference to the VMCIAccessManager
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.host.VmciAccessManager")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getVmciAccessManager();

   /**
    * Reference to the VMCIAccessManager
    * 
    * This is an optional parameter.
    *
    * @param vmciAccessManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.host.VmciAccessManager")
   @optional
   @versionClass(version7.class)
   public void setVmciAccessManager(ManagedObjectReference vmciAccessManager);

   /**
    * Reference to the VMNamespaceManager.
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.vm.NamespaceManager")
   @optional
   @versionClass(version8.class)
   public ManagedObjectReference getVmNamespaceManager();

   /**
    * Reference to the VMNamespaceManager.
    * 
    * This is an optional parameter.
    *
    * @param vmNamespaceManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.vm.NamespaceManager")
   @optional
   @versionClass(version8.class)
   public void setVmNamespaceManager(ManagedObjectReference vmNamespaceManager);

   /**
    * Reference to the VasaManager.
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.VasaVvolManager")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getVasaManager();

   /**
    * Reference to the VasaManager.
    * 
    * This is an optional parameter.
    *
    * @param vasaManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.VasaVvolManager")
   @optional
   @versionClass(version10.class)
   public void setVasaManager(ManagedObjectReference vasaManager);

   /**
    * Reference to the OverheadService
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.OverheadService")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getOverheadService();

   /**
    * Reference to the OverheadService
    * 
    * This is an optional parameter.
    *
    * @param overheadService new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.OverheadService")
   @optional
   @versionClass(version10.class)
   public void setOverheadService(ManagedObjectReference overheadService);

   /**
    * Reference to the VMMetadataManager.
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.vm.MetadataManager")
   @optional
   @versionClass(version9.class)
   public ManagedObjectReference getVmMetadataManager();

   /**
    * Reference to the VMMetadataManager.
    * 
    * This is an optional parameter.
    *
    * @param vmMetadataManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.vm.MetadataManager")
   @optional
   @versionClass(version9.class)
   public void setVmMetadataManager(ManagedObjectReference vmMetadataManager);

   /**
    * Reference to the VRPResourceManager
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.VRPResourceManager")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getVrpResourceManager();

   /**
    * Reference to the VRPResourceManager
    * 
    * This is an optional parameter.
    *
    * @param vrpResourceManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.VRPResourceManager")
   @optional
   @versionClass(version10.class)
   public void setVrpResourceManager(ManagedObjectReference vrpResourceManager);

   /**
    * Reference to the PauseManager
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.vm.PauseManager")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getPauseManager();

   /**
    * Reference to the PauseManager.
    * 
    * This is an optional parameter.
    *
    * @param pauseManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.vm.PauseManager")
   @optional
   @versionClass(version10.class)
   public void setPauseManager(ManagedObjectReference pauseManager);

   /**
    * Reference to the host specification agent.
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.profile.host.profileEngine.HostSpecificationAgent")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getHostSpecAgent();

   /**
    * Reference to the host specification agent.
    * 
    * This is an optional parameter.
    *
    * @param hostSpecAgent new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.profile.host.profileEngine.HostSpecificationAgent")
   @optional
   @versionClass(version11.class)
   public void setHostSpecAgent(ManagedObjectReference hostSpecAgent);

   /**
    * Reference to the ExternalStatsManager
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.ExternalStatsManager")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getExternalStatsManager();

   /**
    * Reference to the ExternalStatsManager
    * 
    * This is an optional parameter.
    *
    * @param externalStatsManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.ExternalStatsManager")
   @optional
   @versionClass(version11.class)
   public void setExternalStatsManager(ManagedObjectReference externalStatsManager);

   /**
    * Reference to the ChangeLogCollector
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.cdc.ChangeLogCollector")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getChangeLogCollector();

   /**
    * Reference to the ChangeLogCollector
    * 
    * This is an optional parameter.
    *
    * @param changeLogCollector new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.cdc.ChangeLogCollector")
   @optional
   @versionClass(version11.class)
   public void setChangeLogCollector(ManagedObjectReference changeLogCollector);

   /**
    * Reference to the DeploymentInfo
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.deployment.DeploymentInfo")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getDeploymentInfo();

   /**
    * Reference to the DeploymentInfo
    * 
    * This is an optional parameter.
    *
    * @param deploymentInfo new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.deployment.DeploymentInfo")
   @optional
   @versionClass(version11.class)
   public void setDeploymentInfo(ManagedObjectReference deploymentInfo);

   /**
    * Reference to the CatalogSyncManager
    *
    * @return Managed Object Reference to the CatalogSyncManager
    */
   @managedObjectType("com.vmware.vim.binding.vim.vslm.CatalogSyncManagerBase")
   @optional
   @versionClass(version14.class)
   public ManagedObjectReference getCatalogSyncManager();

   /**
    * Reference to the CatalogSyncManager
    * 
    * This is an optional parameter.
    *
    * @param catalogSyncManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.vslm.CatalogSyncManagerBase")
   @optional
   @versionClass(version14.class)
   public void setCatalogSyncManager(ManagedObjectReference catalogSyncManager);

   /**
    * Reference to EntityStateManager.
    *
    * @return EntityStateManager
    */
   @managedObjectType("com.vmware.vim.binding.vim.recovery.EntityStateManager")
   @optional
   @versionClass(v6_8_7.class)
   public ManagedObjectReference getEntityStateManager();

   /**
    * Reference to EntityStateManager.
    * 
    * This is an optional parameter.
    *
    * @param entityStateManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.recovery.EntityStateManager")
   @optional
   @versionClass(v6_8_7.class)
   public void setEntityStateManager(ManagedObjectReference entityStateManager);

   /**
    * Reference to the Dist Esx Cluster Store service.
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager")
   @optional
   @versionClass(DistEsxClusterStoreManager.class)
   public ManagedObjectReference getDistEsxClusterStoreManager();

   /**
    * Reference to the Dist Esx Cluster Store service.
    * 
    * This is an optional parameter.
    *
    * @param distEsxClusterStoreManager new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager")
   @optional
   @versionClass(DistEsxClusterStoreManager.class)
   public void setDistEsxClusterStoreManager(ManagedObjectReference distEsxClusterStoreManager);
}
