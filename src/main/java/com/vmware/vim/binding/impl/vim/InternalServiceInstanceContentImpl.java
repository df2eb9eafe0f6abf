package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileEngine;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type contains the references to internal managed objects on a host.
 * @see com.vmware.vim.binding.vim.InternalServiceInstanceContent
 */
public class InternalServiceInstanceContentImpl
    extends DynamicDataImpl implements InternalServiceInstanceContent {

   /**
    * This value is fixed at 1, so serialized instances stay readable across builds. Renaming,
    * retyping or removing any of the fields at the bottom still changes the serialized form, even
    * though this number stays the same.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public InternalServiceInstanceContentImpl() {
   }

   /**
    * Primary constructor that populates all fields.
    */
   public InternalServiceInstanceContentImpl(
      ManagedObjectReference agentManager,
      ManagedObjectReference deltaMigrationManager,
      ManagedObjectReference llProvisioningManager,
      ManagedObjectReference diskManager,
      ManagedObjectReference nfcService,
      ManagedObjectReference proxyService,
      ManagedObjectReference legacyTemplateManager,
      ManagedObjectReference serviceManager,
      ManagedObjectReference serviceDirectory,
      ManagedObjectReference ftManager,
      ManagedObjectReference hostDistributedVirtualSwitchManager,
      ManagedObjectReference networkManager,
      ManagedObjectReference ilManager,
      ManagedObjectReference tpmManager,
      ManagedObjectReference tpm20Manager,
      ManagedObjectReference internalStatsCollector,
      ManagedObjectReference resourcePlanningManager,
      ManagedObjectReference hbrManager,
      ManagedObjectReference esxAgentConfigManager,
      ManagedObjectReference drsStatsManager,
      ManagedObjectReference cbrcManager,
      HostProfileEngine hostProfileEngine,
      ManagedObjectReference vmciAccessManager,
      ManagedObjectReference vmNamespaceManager,
      ManagedObjectReference vasaManager,
      ManagedObjectReference overheadService,
      ManagedObjectReference vmMetadataManager,
      ManagedObjectReference vrpResourceManager,
      ManagedObjectReference pauseManager,
      ManagedObjectReference hostSpecAgent,
      ManagedObjectReference externalStatsManager,
      ManagedObjectReference changeLogCollector,
      ManagedObjectReference deploymentInfo,
      ManagedObjectReference catalogSyncManager,
      ManagedObjectReference entityStateManager,
      ManagedObjectReference distEsxClusterStoreManager) {
      // The constructor takes 36 positional arguments. All but hostProfileEngine (the 22nd) share
      // the type ManagedObjectReference, so swapping two arguments at a call site compiles without
      // complaint and quietly puts a reference under the wrong property. Assignments follow the
      // parameter order one to one. Nothing is checked, so null arguments are stored as null.
      this.agentManager = agentManager;
      this.deltaMigrationManager = deltaMigrationManager;
      this.llProvisioningManager = llProvisioningManager;
      this.diskManager = diskManager;
      this.nfcService = nfcService;
      this.proxyService = proxyService;
      this.legacyTemplateManager = legacyTemplateManager;
      this.serviceManager = serviceManager;
      this.serviceDirectory = serviceDirectory;
      this.ftManager = ftManager;
      this.hostDistributedVirtualSwitchManager = hostDistributedVirtualSwitchManager;
      this.networkManager = networkManager;
      this.ilManager = ilManager;
      this.tpmManager = tpmManager;
      this.tpm20Manager = tpm20Manager;
      this.internalStatsCollector = internalStatsCollector;
      this.resourcePlanningManager = resourcePlanningManager;
      this.hbrManager = hbrManager;
      this.esxAgentConfigManager = esxAgentConfigManager;
      this.drsStatsManager = drsStatsManager;
      this.cbrcManager = cbrcManager;
      // This is the one parameter typed HostProfileEngine. A ManagedObjectReference passed in this
      // slot does not compile, which makes it the only position the compiler guards.
      this.hostProfileEngine = hostProfileEngine;
      this.vmciAccessManager = vmciAccessManager;
      this.vmNamespaceManager = vmNamespaceManager;
      this.vasaManager = vasaManager;
      this.overheadService = overheadService;
      this.vmMetadataManager = vmMetadataManager;
      this.vrpResourceManager = vrpResourceManager;
      this.pauseManager = pauseManager;
      this.hostSpecAgent = hostSpecAgent;
      this.externalStatsManager = externalStatsManager;
      this.changeLogCollector = changeLogCollector;
      this.deploymentInfo = deploymentInfo;
      this.catalogSyncManager = catalogSyncManager;
      this.entityStateManager = entityStateManager;
      this.distEsxClusterStoreManager = distEsxClusterStoreManager;
   }

   /**
    * a reference to the agent manager on HostImpl.
    * @return the value of the property
    */
   public ManagedObjectReference getAgentManager() {
      // Each getter returns the stored reference itself, or null when the property was never set.
      // The default constructor leaves every property null.
      return this.agentManager;
   }

   /**
    * a reference to the agent manager on HostImpl.
    * @param agentManager the new value of the property
    */
   public void setAgentManager(ManagedObjectReference agentManager) {
      // Each setter stores the passed reference itself and accepts null. A caller that later
      // mutates the same ManagedObjectReference object changes what this instance returns and
      // prints.
      this.agentManager = agentManager;
   }

   /**
    * a reference to delta migration manager on HostImpl.
    * @return the value of the property
    */
   public ManagedObjectReference getDeltaMigrationManager() {
      return this.deltaMigrationManager;
   }

   /**
    * a reference to delta migration manager on HostImpl.
    * @param deltaMigrationManager the new value of the property
    */
   public void setDeltaMigrationManager(ManagedObjectReference deltaMigrationManager) {
      this.deltaMigrationManager = deltaMigrationManager;
   }

   /**
    * a reference to low level provisioning manager on HostImpl.
    * @return the value of the property
    */
   public ManagedObjectReference getLlProvisioningManager() {
      return this.llProvisioningManager;
   }

   /**
    * a reference to low level provisioning manager on HostImpl.
    * @param llProvisioningManager the new value of the property
    */
   public void setLlProvisioningManager(ManagedObjectReference llProvisioningManager) {
      this.llProvisioningManager = llProvisioningManager;
   }

   /**
    * a reference to low level virtual disk manager on HostImpl.
    * @return the value of the property
    */
   public ManagedObjectReference getDiskManager() {
      return this.diskManager;
   }

   /**
    * a reference to low level virtual disk manager on HostImpl.
    * @param diskManager the new value of the property
    */
   public void setDiskManager(ManagedObjectReference diskManager) {
      this.diskManager = diskManager;
   }

   /**
    * a reference to NFC service on HostImpl.
    * @return the value of the property
    */
   public ManagedObjectReference getNfcService() {
      return this.nfcService;
   }

   /**
    * a reference to NFC service on HostImpl.
    * @param nfcService the new value of the property
    */
   public void setNfcService(ManagedObjectReference nfcService) {
      this.nfcService = nfcService;
   }

   /**
    * a reference to the host proxy service on HostImpl.
    * @return the value of the property
    */
   public ManagedObjectReference getProxyService() {
      return this.proxyService;
   }

   /**
    * a reference to the host proxy service on HostImpl.
    * @param proxyService the new value of the property
    */
   public void setProxyService(ManagedObjectReference proxyService) {
      this.proxyService = proxyService;
   }

   /**
    * a reference to the template manager on HostImpl.
    * @return the value of the property
    */
   public ManagedObjectReference getLegacyTemplateManager() {
      return this.legacyTemplateManager;
   }

   /**
    * a reference to the template manager on HostImpl.
    * @param legacyTemplateManager the new value of the property
    */
   public void setLegacyTemplateManager(ManagedObjectReference legacyTemplateManager) {
      this.legacyTemplateManager = legacyTemplateManager;
   }

   /**
    * a reference to service manager on HostImpl.
    * @return the value of the property
    */
   public ManagedObjectReference getServiceManager() {
      return this.serviceManager;
   }

   /**
    * a reference to service manager on HostImpl.
    * @param serviceManager the new value of the property
    */
   public void setServiceManager(ManagedObjectReference serviceManager) {
      this.serviceManager = serviceManager;
   }

   /**
    * a reference to service directory on HostImpl.
    * @return the value of the property
    */
   public ManagedObjectReference getServiceDirectory() {
      return this.serviceDirectory;
   }

   /**
    * a reference to service directory on HostImpl.
    * @param serviceDirectory the new value of the property
    */
   public void setServiceDirectory(ManagedObjectReference serviceDirectory) {
      this.serviceDirectory = serviceDirectory;
   }

   /**
    * a reference to the FT manager on HostImpl.
    * @return the value of the property
    */
   public ManagedObjectReference getFtManager() {
      return this.ftManager;
   }

   /**
    * a reference to the FT manager on HostImpl.
    * @param ftManager the new value of the property
    */
   public void setFtManager(ManagedObjectReference ftManager) {
      this.ftManager = ftManager;
   }

   /**
    * a reference to the host distributed virtual switch manager on HostImpl.
    * @return the value of the property
    */
   public ManagedObjectReference getHostDistributedVirtualSwitchManager() {
      return this.hostDistributedVirtualSwitchManager;
   }

   /**
    * a reference to the host distributed virtual switch manager on HostImpl.
    * @param hostDistributedVirtualSwitchManager the new value of the property
    */
   public void setHostDistributedVirtualSwitchManager(
         ManagedObjectReference hostDistributedVirtualSwitchManager) {
      // The parameter sits on its own line only because of its length. The setter behaves exactly
      // like the others.
      this.hostDistributedVirtualSwitchManager = hostDistributedVirtualSwitchManager;
   }

   /**
    * a reference to the network manager on HostImpl.
    * @return the value of the property
    */
   public ManagedObjectReference getNetworkManager() {
      return this.networkManager;
   }

   /**
    * a reference to the network manager on HostImpl.
    * @param networkManager the new value of the property
    */
   public void setNetworkManager(ManagedObjectReference networkManager) {
      this.networkManager = networkManager;
   }

   /**
    * a reference to inventory listener on HostImpl.
    * @return the value of the property
    */
   public ManagedObjectReference getIlManager() {
      return this.ilManager;
   }

   /**
    * a reference to inventory listener on HostImpl.
    * @param ilManager the new value of the property
    */
   public void setIlManager(ManagedObjectReference ilManager) {
      this.ilManager = ilManager;
   }

   /**
    * a reference to tpm manager on HostImpl.
    * @return the value of the property
    */
   public ManagedObjectReference getTpmManager() {
      return this.tpmManager;
   }

   /**
    * a reference to tpm manager on HostImpl.
    * @param tpmManager the new value of the property
    */
   public void setTpmManager(ManagedObjectReference tpmManager) {
      this.tpmManager = tpmManager;
   }

   /**
    * a reference to tpm 2.0 manager on HostImpl.
    * @return the value of the property
    */
   public ManagedObjectReference getTpm20Manager() {
      return this.tpm20Manager;
   }

   /**
    * a reference to tpm 2.0 manager on HostImpl.
    * @param tpm20Manager the new value of the property
    */
   public void setTpm20Manager(ManagedObjectReference tpm20Manager) {
      this.tpm20Manager = tpm20Manager;
   }

   /**
    * a reference to InternalStatsCollector.
    * @return the value of the property
    */
   public ManagedObjectReference getInternalStatsCollector() {
      return this.internalStatsCollector;
   }

   /**
    * a reference to InternalStatsCollector.
    * @param internalStatsCollector the new value of the property
    */
   public void setInternalStatsCollector(ManagedObjectReference internalStatsCollector) {
      this.internalStatsCollector = internalStatsCollector;
   }

   /**
    * Refers to an instance of ResourcePlanningManager.
    * @return the value of the property
    */
   public ManagedObjectReference getResourcePlanningManager() {
      return this.resourcePlanningManager;
   }

   /**
    * Refers to an instance of ResourcePlanningManager.
    * @param resourcePlanningManager the new value of the property
    */
   public void setResourcePlanningManager(ManagedObjectReference resourcePlanningManager) {
      this.resourcePlanningManager = resourcePlanningManager;
   }

   /**
    * Refers to an instance of HbrManager.
    * @return the value of the property
    */
   public ManagedObjectReference getHbrManager() {
      return this.hbrManager;
   }

   /**
    * Refers to an instance of HbrManager.
    * @param hbrManager the new value of the property
    */
   public void setHbrManager(ManagedObjectReference hbrManager) {
      this.hbrManager = hbrManager;
   }

   /**
    * Refers to an instance of EsxAgentConfigManager.
    * @return the value of the property
    */
   public ManagedObjectReference getEsxAgentConfigManager() {
      return this.esxAgentConfigManager;
   }

   /**
    * Refers to an instance of EsxAgentConfigManager.
    * @param esxAgentConfigManager the new value of the property
    */
   public void setEsxAgentConfigManager(ManagedObjectReference esxAgentConfigManager) {
      this.esxAgentConfigManager = esxAgentConfigManager;
   }

   /**
    * reference to instance of DrsStatsManager.
    * @return the value of the property
    */
   public ManagedObjectReference getDrsStatsManager() {
      return this.drsStatsManager;
   }

   /**
    * reference to instance of DrsStatsManager.
    * @param drsStatsManager the new value of the property
    */
   public void setDrsStatsManager(ManagedObjectReference drsStatsManager) {
      this.drsStatsManager = drsStatsManager;
   }

   /**
    * An instance of a CbrcManager.
    * @return the value of the property
    */
   public ManagedObjectReference getCbrcManager() {
      return this.cbrcManager;
   }

   /**
    * An instance of a CbrcManager.
    * @param cbrcManager the new value of the property
    */
   public void setCbrcManager(ManagedObjectReference cbrcManager) {
      this.cbrcManager = cbrcManager;
   }

   /**
    * a reference to HostProfileEngine.
    * @return the value of the property
    * @see com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileEngine
    */
   public HostProfileEngine getHostProfileEngine() {
      return this.hostProfileEngine;
   }

   /**
    * a reference to HostProfileEngine.
    * @param hostProfileEngine the new value of the property
    * @see com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileEngine
    */
   public void setHostProfileEngine(HostProfileEngine hostProfileEngine) {
      // This setter takes a HostProfileEngine rather than a ManagedObjectReference. Null is
      // accepted here like everywhere else.
      this.hostProfileEngine = hostProfileEngine;
   }

   /**
    * a reference to instance of VmciAccessManager.
    * @return the value of the property
    */
   public ManagedObjectReference getVmciAccessManager() {
      return this.vmciAccessManager;
   }

   /**
    * a reference to instance of VmciAccessManager.
    * @param vmciAccessManager the new value of the property
    */
   public void setVmciAccessManager(ManagedObjectReference vmciAccessManager) {
      this.vmciAccessManager = vmciAccessManager;
   }

   /**
    * reference to instance of vmNamespaceManager.
    * @return the value of the property
    */
   public ManagedObjectReference getVmNamespaceManager() {
      return this.vmNamespaceManager;
   }

   /**
    * reference to instance of vmNamespaceManager.
    * @param vmNamespaceManager the new value of the property
    */
   public void setVmNamespaceManager(ManagedObjectReference vmNamespaceManager) {
      this.vmNamespaceManager = vmNamespaceManager;
   }

   /**
    * reference to instance of vasaManager.
    * @return the value of the property
    */
   public ManagedObjectReference getVasaManager() {
      return this.vasaManager;
   }

   /**
    * reference to instance of vasaManager.
    * @param vasaManager the new value of the property
    */
   public void setVasaManager(ManagedObjectReference vasaManager) {
      this.vasaManager = vasaManager;
   }

   /**
    * Reference to the overhead service.
    * @return the value of the property
    */
   public ManagedObjectReference getOverheadService() {
      return this.overheadService;
   }

   /**
    * Reference to the overhead service.
    * @param overheadService the new value of the property
    */
   public void setOverheadService(ManagedObjectReference overheadService) {
      this.overheadService = overheadService;
   }

   /**
    * Reference to instance of VmMetadataManager.
    * @return the value of the property
    */
   public ManagedObjectReference getVmMetadataManager() {
      return this.vmMetadataManager;
   }

   /**
    * Reference to instance of VmMetadataManager.
    * @param vmMetadataManager the new value of the property
    */
   public void setVmMetadataManager(ManagedObjectReference vmMetadataManager) {
      this.vmMetadataManager = vmMetadataManager;
   }

   /**
    * Contains reference to vrpResourceManager service.
    * @return the value of the property
    */
   public ManagedObjectReference getVrpResourceManager() {
      return this.vrpResourceManager;
   }

   /**
    * Contains reference to vrpResourceManager service.
    * @param vrpResourceManager the new value of the property
    */
   public void setVrpResourceManager(ManagedObjectReference vrpResourceManager) {
      this.vrpResourceManager = vrpResourceManager;
   }

   /**
    * Reference to an instance of the pause manager managed object.
    * @return the value of the property
    */
   public ManagedObjectReference getPauseManager() {
      return this.pauseManager;
   }

   /**
    * Reference to an instance of the pause manager managed object.
    * @param pauseManager the new value of the property
    */
   public void setPauseManager(ManagedObjectReference pauseManager) {
      this.pauseManager = pauseManager;
   }

   /**
    * Refers to an instance of the host specification agent.
    * @return the value of the property
    */
   public ManagedObjectReference getHostSpecAgent() {
      return this.hostSpecAgent;
   }

   /**
    * Refers to an instance of the host specification agent.
    * @param hostSpecAgent the new value of the property
    */
   public void setHostSpecAgent(ManagedObjectReference hostSpecAgent) {
      this.hostSpecAgent = hostSpecAgent;
   }

   /**
    * a reference to ExternalStatsManager.
    * @return the value of the property
    */
   public ManagedObjectReference getExternalStatsManager() {
      return this.externalStatsManager;
   }

   /**
    * a reference to ExternalStatsManager.
    * @param externalStatsManager the new value of the property
    */
   public void setExternalStatsManager(ManagedObjectReference externalStatsManager) {
      this.externalStatsManager = externalStatsManager;
   }

   /**
    * Reference to an instance of the ChangeLogCollector managed object.
    * @return the value of the property
    */
   public ManagedObjectReference getChangeLogCollector() {
      return this.changeLogCollector;
   }

   /**
    * Reference to an instance of the ChangeLogCollector managed object.
    * @param changeLogCollector the new value of the property
    */
   public void setChangeLogCollector(ManagedObjectReference changeLogCollector) {
      this.changeLogCollector = changeLogCollector;
   }

   /**
    * Reference to an instance of the DeploymentInfo managed object.
    * @return the value of the property
    */
   public ManagedObjectReference getDeploymentInfo() {
      return this.deploymentInfo;
   }

   /**
    * Reference to an instance of the DeploymentInfo managed object.
    * @param deploymentInfo the new value of the property
    */
   public void setDeploymentInfo(ManagedObjectReference deploymentInfo) {
      this.deploymentInfo = deploymentInfo;
   }

   /**
    * Reference to the instance of CatalogSyncManager managed object.
    * @return the value of the property
    */
   public ManagedObjectReference getCatalogSyncManager() {
      return this.catalogSyncManager;
   }

   /**
    * Reference to the instance of CatalogSyncManager managed object.
    * @param catalogSyncManager the new value of the property
    */
   public void setCatalogSyncManager(ManagedObjectReference catalogSyncManager) {
      this.catalogSyncManager = catalogSyncManager;
   }

   /**
    * Reference to an instance of the entity state manager.
    * @return the value of the property
    */
   public ManagedObjectReference getEntityStateManager() {
      return this.entityStateManager;
   }

   /**
    * Reference to an instance of the entity state manager.
    * @param entityStateManager the new value of the property
    */
   public void setEntityStateManager(ManagedObjectReference entityStateManager) {
      this.entityStateManager = entityStateManager;
   }

   /**
    * Refers to an instance of DistEsxClusterStoreManager.
    * @return the value of the property
    */
   public ManagedObjectReference getDistEsxClusterStoreManager() {
      return this.distEsxClusterStoreManager;
   }

   /**
    * Refers to an instance of DistEsxClusterStoreManager.
    * @param distEsxClusterStoreManager the new value of the property
    */
   public void setDistEsxClusterStoreManager(ManagedObjectReference distEsxClusterStoreManager) {
      this.distEsxClusterStoreManager = distEsxClusterStoreManager;
   }

   /**
    * The output lists dynamicType, dynamicProperty and then all 36 properties in the constructor's
    * parameter order, wrapped in "(vim.InternalServiceInstanceContent) {" and "}". Code that reads
    * or compares this text depends on that order and on the exact separators.
    */
   @Override
   public String toString() {
      // The initial capacity of 1520 is only a sizing hint for the builder. If the output is
      // longer, the builder grows, so adding fields never truncates anything.
      StringBuilder objString = new StringBuilder(1520);
      objString.append("(vim.InternalServiceInstanceContent) {\n");
      // StringBuilder.append(Object) writes "null" for a null dynamic type, so this line needs no
      // null check, unlike the fields below.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array and an empty array print differently. Null prints the word null. A
      // zero-length array prints the type tag, an open bracket, a newline and then the closing
      // bracket, because the loop body never runs.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // getDynamicProperty() is called again for the bound, for each element and for the comma
         // test. The array it returns must keep the same length and contents for the whole call,
         // or elements can be skipped or indexed past the end.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Dynamic property elements go through StringUtil.indent with true, while every named
            // field below uses false. Keep that split when adding entries, so the two kinds of
            // value keep their current layout.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows each element except the last. With two elements the block reads
            // "[\n", then element 0 with ",\n", then element 1 with "\n", then "   ]".
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This comma ends the dynamicProperty entry in both branches, so it sits after the if/else
      // rather than inside it.
      objString.append(",\n");
      // Every named field repeats the same pattern. First comes a three-space indented label. Then
      // a null value prints the literal null and skips StringUtil.indent, while a non-null value
      // is turned into text with "" + value (its toString) and then indented. Last comes ",\n" as
      // the separator.
      objString.append("   ").append("agentManager = ");
      // Values are read through the getters, not the fields. A subclass that overrides a getter
      // therefore changes what is printed here.
      if (getAgentManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgentManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("deltaMigrationManager = ");
      if (getDeltaMigrationManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDeltaMigrationManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("llProvisioningManager = ");
      if (getLlProvisioningManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getLlProvisioningManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("diskManager = ");
      if (getDiskManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDiskManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("nfcService = ");
      if (getNfcService() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNfcService(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("proxyService = ");
      if (getProxyService() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProxyService(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("legacyTemplateManager = ");
      if (getLegacyTemplateManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getLegacyTemplateManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("serviceManager = ");
      if (getServiceManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getServiceManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("serviceDirectory = ");
      if (getServiceDirectory() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getServiceDirectory(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ftManager = ");
      if (getFtManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFtManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hostDistributedVirtualSwitchManager = ");
      if (getHostDistributedVirtualSwitchManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHostDistributedVirtualSwitchManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("networkManager = ");
      if (getNetworkManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNetworkManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ilManager = ");
      if (getIlManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getIlManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("tpmManager = ");
      if (getTpmManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTpmManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("tpm20Manager = ");
      if (getTpm20Manager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTpm20Manager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("internalStatsCollector = ");
      if (getInternalStatsCollector() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getInternalStatsCollector(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("resourcePlanningManager = ");
      if (getResourcePlanningManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getResourcePlanningManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hbrManager = ");
      if (getHbrManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHbrManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("esxAgentConfigManager = ");
      if (getEsxAgentConfigManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEsxAgentConfigManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("drsStatsManager = ");
      if (getDrsStatsManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDrsStatsManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("cbrcManager = ");
      if (getCbrcManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCbrcManager(), false));
      }
      objString.append(",\n");
      // hostProfileEngine follows the same null-or-indent pattern. What it prints is
      // HostProfileEngine's own toString, not a ManagedObjectReference.
      objString.append("   ").append("hostProfileEngine = ");
      if (getHostProfileEngine() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHostProfileEngine(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmciAccessManager = ");
      if (getVmciAccessManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVmciAccessManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmNamespaceManager = ");
      if (getVmNamespaceManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVmNamespaceManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vasaManager = ");
      if (getVasaManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVasaManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("overheadService = ");
      if (getOverheadService() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getOverheadService(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmMetadataManager = ");
      if (getVmMetadataManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVmMetadataManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vrpResourceManager = ");
      if (getVrpResourceManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVrpResourceManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("pauseManager = ");
      if (getPauseManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPauseManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hostSpecAgent = ");
      if (getHostSpecAgent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHostSpecAgent(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("externalStatsManager = ");
      if (getExternalStatsManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getExternalStatsManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("changeLogCollector = ");
      if (getChangeLogCollector() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getChangeLogCollector(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("deploymentInfo = ");
      if (getDeploymentInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDeploymentInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("catalogSyncManager = ");
      if (getCatalogSyncManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCatalogSyncManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("entityStateManager = ");
      if (getEntityStateManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntityStateManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("distEsxClusterStoreManager = ");
      if (getDistEsxClusterStoreManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDistEsxClusterStoreManager(), false));
      }
      // The last field ends with "\n}" instead of ",\n". A field added after
      // distEsxClusterStoreManager must take over this closing, and this field must switch to
      // ",\n", or the output gets a trailing comma or loses its separator.
      objString.append("\n}");
      return objString.toString();
   }

   /**
    * The field order here matches the constructor parameters and the toString output. A new
    * property needs a field, a constructor parameter and assignment, a getter and setter, and a
    * toString entry, all kept in the same relative position so the three orders stay aligned.
    */
   private ManagedObjectReference agentManager;
   private ManagedObjectReference deltaMigrationManager;
   private ManagedObjectReference llProvisioningManager;
   private ManagedObjectReference diskManager;
   private ManagedObjectReference nfcService;
   private ManagedObjectReference proxyService;
   private ManagedObjectReference legacyTemplateManager;
   private ManagedObjectReference serviceManager;
   private ManagedObjectReference serviceDirectory;
   private ManagedObjectReference ftManager;
   private ManagedObjectReference hostDistributedVirtualSwitchManager;
   private ManagedObjectReference networkManager;
   private ManagedObjectReference ilManager;
   private ManagedObjectReference tpmManager;
   private ManagedObjectReference tpm20Manager;
   private ManagedObjectReference internalStatsCollector;
   private ManagedObjectReference resourcePlanningManager;
   private ManagedObjectReference hbrManager;
   private ManagedObjectReference esxAgentConfigManager;
   private ManagedObjectReference drsStatsManager;
   private ManagedObjectReference cbrcManager;
   /**
    * This is the only field not typed ManagedObjectReference. It holds a HostProfileEngine
    * instance directly.
    */
   private HostProfileEngine hostProfileEngine;
   private ManagedObjectReference vmciAccessManager;
   private ManagedObjectReference vmNamespaceManager;
   private ManagedObjectReference vasaManager;
   private ManagedObjectReference overheadService;
   private ManagedObjectReference vmMetadataManager;
   private ManagedObjectReference vrpResourceManager;
   private ManagedObjectReference pauseManager;
   private ManagedObjectReference hostSpecAgent;
   private ManagedObjectReference externalStatsManager;
   private ManagedObjectReference changeLogCollector;
   private ManagedObjectReference deploymentInfo;
   private ManagedObjectReference catalogSyncManager;
   private ManagedObjectReference entityStateManager;
   /**
    * This is the last field and the last entry in toString, where it carries the closing "\n}"
    * rather than ",\n".
    */
   private ManagedObjectReference distEsxClusterStoreManager;
}
