/*
 * Keeps a firewall configuration record for each host and a firewall state record for each
 * cluster, both stored through the DAO, and raises an event when a host or cluster changes.
 * Installing a host checks it against the inventory and the registered messaging clients, reuses
 * any record already bound to that host or client, and otherwise saves a new record whose status
 * is derived from its cluster's state. Cluster state records (ENABLED, DISABLED, UNPREP) are
 * written by fabric prep callbacks and explicit updates, and are read back to answer the
 * installed, enabled and enabled-cluster queries. A separate boolean setting for the VMX parameter
 * lives in the database key-value store under this manager's context name.
 */
package com.vmware.vshield.firewall.install.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.events.AppEventCode;
import com.vmware.vshield.app.events.EventHelper;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.install.dao.FirewallInstallDao;
import com.vmware.vshield.firewall.install.dto.FirewallHostStatus;
import com.vmware.vshield.firewall.install.model.HostConfiguration;
import com.vmware.vshield.firewall.install.notificationHandlers.NetworkPrepServiceIntegration;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.model.ClusterState;
import com.vmware.vshield.firewall.model.FirewallStatusCluster;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.firewall.IntegratedFabricService;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.vsm.messaging.service.ClientService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Primary
public class FirewallInstallManagerImpl implements FirewallInstallManager,
      IntegratedFabricService {

   /**
    * Context name for the key-value store, taken from the interface's simple name rather than this
    * class's, so it reads as "FirewallInstallManager"; together with the key below it addresses
    * the one stored VMX setting.
    */
   private static final String CONTEXT_FIREWALL_INSTALL_MANAGER = FirewallInstallManager.class
         .getSimpleName();
   private static final String KEY_FIREWALL_SET_VMX_PARAMETER = "firewall.set_vmx_parameter";
   /**
    * Version stamped on every configuration created by installFirewall; later updates go through
    * updateHostVersion.
    */
   public static final int CURRENT_FIREWALL_VERSION = 2;
   
   @Autowired
   InventoryUtils inventoryUtils;
   
   @Autowired
   ClientService clientService;

   @Autowired
   FirewallInstallDao dao;
   
   @Autowired
   private EventHelper eventHelper;

   @Autowired
   NetworkPrepServiceIntegration nwPrepSvcInt;

   private static Logger log = Logger.getLogger();  

   /**
    * Method to validate the configuration for a host based on the host id
    */
   @Transactional
   private HostConfiguration validateHost(String hostId, String clientId) {
      // When a record exists for the host and the caller's client id differs, the record is
      // rebound to the new client, so a host that registers under a new client keeps a single
      // configuration.
      HostConfiguration config = dao.getByHostId(hostId);

      if (config != null) {
         log.debug("Found existing configuration during validate: {}",
               new Object[] { config.toString() });
         
         /*
          * Check to see if the client asking is the one we have a firewall
          * for. If the client id is different, update it.
          */
         if (!config.getClientId().equals(clientId)) {
            config.setClientId(clientId);
         }
      }
      // Null means the host has no record yet, which tells installFirewall to carry on with its
      // checks.
      return config;
   }
   
   @Transactional(readOnly = true)
   private HostConfiguration validateClient(String clientId) {
      // Returns the record bound to this client whatever host it names, so a client that already
      // owns a configuration is not given a second one.
      HostConfiguration config = dao.getByClientId(clientId);

      if (config != null) {
         log.debug("Found existing configuration during validate: {}",
               new Object[] { config.toString() });
      }
      return config;
   }
   
   /**
    * Derives the initial status of a newly installed host from its cluster: ENABLED gives
    * ENABLED_SYNCINPROGRESS, DISABLED gives INSTALLED_DISABLED, and UNPREP, a missing record or a
    * record with no state gives UNKNOWN.
    */
   private FirewallHostStatus getFirewallHostStatusForCluster(String clusterId) {
      FirewallStatusCluster clusterStatus = dao.getClusterStatusById(clusterId);
      
      if(clusterStatus == null || clusterStatus.getState() == null) {
         return FirewallHostStatus.UNKNOWN;
      }
      
      switch(ClusterState.getClusterState(clusterStatus.getState())) {
      case ENABLED:
         return FirewallHostStatus.ENABLED_SYNCINPROGRESS;
      case DISABLED:
         return FirewallHostStatus.INSTALLED_DISABLED;
      case UNPREP:
      default:
         return FirewallHostStatus.UNKNOWN;
      }
   }

   /**
    * Install firewall module on the specified host
    */
   @Override
   @Transactional
   public HostConfiguration installFirewall(String hostId, String clientId)
         throws Exception {
      // Order of checks: host exists, existing host record, cluster membership, registered client,
      // existing client record, and only then a new record is saved; either early return hands
      // back the existing record and raises no event.
      log.info("Install invoked for host: {}, client: {}", new Object[] {
            hostId, clientId });
      HostConfiguration config = null;
      
      //find the host
      HostSystem host = inventoryUtils.getHostForId(hostId);
      
      // An unknown host id fails with InvalidArgumentException carrying that id, before any record
      // is looked up or changed.
      if (host == null) {
         log.error(ErrorCode.HOST_NOT_FOUND.getId(), "Unable to find host for id: {}", hostId);
         
         throw new InvalidArgumentException(new Object[] { hostId });
      }

      // A host that already has a record returns here, before the cluster and client checks, so it
      // is returned even if it no longer belongs to a cluster.
      config = validateHost(hostId, clientId);
      if (config != null) {
         return config;
      }
      
      //the host must belong to a cluster
      String clusterId = inventoryUtils.getClusterId(hostId);
      // Hosts outside any cluster are rejected because the new record's status and cluster id both
      // come from the cluster.
      if(clusterId == null) {
         log.error(ErrorCode.NULL_OBJECT.getId(), "Host not in any cluster: {}", hostId);
         
         throw new InvalidArgumentException(new Object[] { hostId });
      }
      
      //we must have a client registered, so verify that
      Client client = clientService.getClient(clientId);
      // The client must already be registered with the client service; an unknown client id fails
      // with InvalidArgumentException carrying that id.
      if (client == null) {
         log.error(ErrorCode.NULL_OBJECT.getId(), "Unable to find RMQ client with id: {}",
               new Object[] { clientId });

         throw new InvalidArgumentException(new Object[] { clientId });
      }
      
      config = validateClient(clientId);
      if (config != null) {
         return config;
      }
      
      // Create a new configuration
      config = new HostConfiguration();
      config.setClientId(clientId);
      config.setHostId(hostId);
      config.setDatacenterId(host.getDatacenterId());
      // For example, a host in a cluster whose state record is ENABLED is stored with the string
      // form of ENABLED_SYNCINPROGRESS.
      config.setStatus(getFirewallHostStatusForCluster(clusterId).toString());
      config.setVersion(CURRENT_FIREWALL_VERSION);
      config.setClusterId(clusterId);
      

      HostConfiguration newConfig = dao.save(config);
      // A null result from the save is treated as failure and surfaces as ObjectNotFoundException
      // wrapping the unsaved configuration.
      if (newConfig == null) {
         log.error(ErrorCode.NULL_OBJECT.getId(), "Unable to save configuration for client: {}",
               new Object[] { config.getClientId() });

         throw new ObjectNotFoundException(config); 
      }

      log.info("New app configuration: {}", new Object[] { newConfig });

      // raise event for firewall install completion
      eventHelper.generateEvent("vShield Firewall",
            host.getName(), 
            System.currentTimeMillis(), "vShield Firewall", AppEventCode.FIREWALL_INSTALL_COMPLETED,
            null, eventHelper.prepareEventMessageParams(host.getName(), hostId), null,
            hostId, EventSourceType.HOST);

      return newConfig;
   }

   /**
    * Remove the firewall from the specified host. Once removed, this host 
    * will no longer be protected by the firewall
    */
   @Override
   @Transactional
   public void uninstallFirewall(String hostId) throws Exception {
      // Only a null id is rejected here; the host is not looked up in the inventory before
      // deletion, so records of hosts already gone from the inventory can still be removed.
      log.info("Uninstall invoked for host: {}", new Object[] { hostId });

      if (hostId == null) {
            log.error(ErrorCode.HOST_NOT_FOUND.getId(), "Unable to find host for id: {}", hostId);
         throw new InvalidArgumentException(new Object[] { hostId });
      }

      // When no record was deleted the call only logs and returns, without an exception and
      // without an event.
      int count = dao.deleteByHostId(hostId);
      if(count == 0) {
         log.error(ErrorCode.OBJECT_NOT_FOUND.getId(), "Unable to find configuration for host: {}",
               new Object[] { hostId });
         
         return;
      }
      
      // The event falls back to the host id as its name when the host is no longer in the
      // inventory.
      String hostName = hostId;
      HostSystem host = inventoryUtils.getHostForId(hostId);
      if(host != null) {
         hostName = host.getName();
      }
      
      // raise event for firewall uninstall completion
      eventHelper.generateEvent("vShield Firewall", hostName,
            System.currentTimeMillis(), "vShield Firewall", AppEventCode.FIREWALL_UNINSTALL_COMPLETED,
            null, eventHelper.prepareEventMessageParams(hostName, hostId), null,
            hostId, EventSourceType.HOST);

      log.info("Removed {} app configuration for host: {}", new Object[] {count, hostId });
   }

   @Override
   public void removeFirewall(String clientId) throws Exception {
   }

   /**
    * Check to see if the firewall is installed on the cluster associated with the context
    */
   @Override
   @Transactional(readOnly = true)
   public boolean isFirewallInstalled(String contextId) {
      // True only when the context maps to a cluster whose state record is ENABLED or DISABLED; an
      // UNPREP state, no cluster or no state record gives false.
      String clusterId = inventoryUtils.getClusterId(contextId);
      if(clusterId != null) {
         FirewallStatusCluster clusterStatus = dao.getClusterStatusById(clusterId);
         if(clusterStatus != null) {
            switch(ClusterState.valueOf(clusterStatus.getState())) {
               case ENABLED :
               case DISABLED:
                  return true;
               
               case UNPREP :
               default:
                  return false;
            }
         }
      }

      return false;
   }

   /**
    * Check to see if setVmxParameter config option is set and the Firewall is
    * installed on the contextId
    * 
    * @param contextId
    */
   @Override
   @Transactional
   public boolean isSetVmxParameterAndFirewallInstalled(String contextId) {
      // The setting is checked first, so when it is off the result is false without any inventory
      // or cluster lookup.
      boolean ret = false;
      boolean setVmxParam = getSetVmxParamtersSetting();
      if (setVmxParam) {
         ret = isFirewallInstalled(contextId);
      }

      return ret;
   }

   /**
    * Check to see if the setVmxParameter config option is true or false
    * 
    * @return return false if value in not defined
    */
   @Override
   @Transactional(readOnly = true)
   public boolean getSetVmxParamtersSetting() {
      // The setting is stored as a string; Boolean.valueOf treats only "true", in any letter case,
      // as true, so a missing key or any other value yields false.
      String value = DatabaseKeyValueStore.getProperty(
            CONTEXT_FIREWALL_INSTALL_MANAGER,
            KEY_FIREWALL_SET_VMX_PARAMETER);

      boolean setVmxParam = false;
      if (value != null) {
         if (Boolean.valueOf(value)) {
            setVmxParam = true;
         } else {
            setVmxParam = false;
         }
      }

      return setVmxParam;
   }

   /**
    * Set the config option
    * 
    * @param setVmxParameter
    */
   @Override
   @Transactional
   public void setSetVmxParametersSetting(boolean setVmxParameter) {
      log.info("Setting setVmxParameter to {}", new Object[] { setVmxParameter });

      // Writes the boolean's string form, for example true is stored as "true", which the getter
      // above reads back as true.
      DatabaseKeyValueStore.putProperty(
            CONTEXT_FIREWALL_INSTALL_MANAGER,
            KEY_FIREWALL_SET_VMX_PARAMETER,
            Boolean.valueOf(setVmxParameter).toString());
   }

   /**
    * Get all currently protected hosts, looks for all configured hosts for
    * all datacenters
    */
   @Override
   @Transactional(readOnly = true)
   public List<HostConfiguration> getAllProtectedHosts() {
      // Collects records datacenter by datacenter from the inventory's list, so records whose
      // datacenter id is not in that list are not returned; no datacenters gives an empty list.
      List<HostConfiguration> appList = new ArrayList<HostConfiguration>();
      
      Collection<Datacenter> dcList = inventoryUtils.getAllDcs();
      for(Datacenter dc : dcList) {
         Collection<HostConfiguration> apps = dao.getByDatacentertId(dc.getId());
         appList.addAll(apps);
      }

      return appList;
   }

   /**
    * Get all currently protected hosts for the provided context Id (can be
    * either the dc, cluster, or host id)
    */
   @Override
   @Transactional(readOnly = true)
   public List<HostConfiguration> getAllProtectedHosts(String contextId) {
      // The context is expanded into host ids by the inventory; a null or empty expansion returns
      // an immutable empty list without querying the DAO.
      List<String> hostIds = inventoryUtils.getHostIds(contextId);
      if(hostIds != null && !hostIds.isEmpty()) {
         return dao.getByHostIdList(hostIds);
      }
      
      return Collections.emptyList();
   }

   @Override
   @Transactional(readOnly = true)
   public HostConfiguration getHostConfiguration(String hostId) {
      return dao.getByHostId(hostId);
   }
   
   @Override
   @Transactional
   public void updateHostStatus(String hostId, String status) {
      // The new status is set on the record returned by the DAO and no save call follows here; a
      // host without a record is ignored silently.
      HostConfiguration hostConfiguration = dao.getByHostId(hostId);
      if(hostConfiguration != null) {
         hostConfiguration.setStatus(status);
      }
   }

   @Override
   @Transactional
   public boolean updateClusterStatus(String clusterId, String status) {
      // Returns false only when the cluster has no hosts in the inventory; it returns true even
      // when none of those hosts has a configuration record to update.
      Collection<String> hostIds = inventoryUtils.getHostIds(clusterId);
      if(hostIds.isEmpty()) {
         log.error(ErrorCode.HOST_NOT_FOUND.getId(), "No host found for cluster");
         return false;
      }

      Iterable<HostConfiguration> hostConfigurationIter = dao.getByHostIdList(hostIds);
      for(HostConfiguration hostConfiguration : hostConfigurationIter) {
         hostConfiguration.setStatus(status);
      }

      return true;
   }

   @Override
   @Transactional(readOnly = true)
   public boolean isFirewallEnabled(String contextId) {
      // True as soon as any one cluster under the context has an ENABLED state record; the loop
      // stops at the first match, and an empty cluster set gives false.
      boolean isFirewallEnabled = false;
      
      Set<String> clusterIdList = inventoryUtils.getClusterIdList(contextId);

      log.debug("Checking cluster status for clusterIdList {} for context {}", clusterIdList, contextId);
      for(String clusterId : clusterIdList) {
         FirewallStatusCluster clusterStatus = dao.getClusterStatusById(clusterId);
         if(clusterStatus != null && clusterStatus.getState() != null 
               && ClusterState.valueOf(clusterStatus.getState()) == ClusterState.ENABLED) {
            log.debug("Firewall Enabled for cluster {}", clusterId);
            isFirewallEnabled = true;
            break;
         }
      }
      
      log.debug("Firewall Enabled for context {} : {}", contextId, isFirewallEnabled);
      return isFirewallEnabled;
   }

   /**
    * A null id or a cluster unknown to the inventory is logged and skipped, with no database write
    * and no event; checkLicense is only logged.
    */
   private void processClusterChange(String clusterId, boolean prep, boolean checkLicense) {
      log.info("Received prep = {} event for {} license check = {}", prep, clusterId, checkLicense);
      AppEventCode eventCode;
      ManagedEntity entity;
      if(clusterId == null) {
         log.error(ErrorCode.NULL_PARAMETER.getId(), "Received null clusterId from network fabric");
         return;
      }
      entity = inventoryUtils.getManagedEntity(clusterId);
      if (entity == null) {
         log.error(ErrorCode.OBJECT_NOT_FOUND.getId(), "Could not find managed entity for id {}", clusterId);
         return;
      }
      
      // prep true stores ENABLED with the enable-completed event; prep false stores UNPREP with
      // the uninstall-completed event.
      String clusterState = ClusterState.ENABLED.name();
      eventCode = AppEventCode.FIREWALL_CLUSTER_ENABLE_COMPLETED;
      if(!prep) {
         clusterState = ClusterState.UNPREP.name();
         eventCode = AppEventCode.FIREWALL_CLUSTER_UNINSTALL_COMPLETED;
      }
      
      // update DB
      saveFirewallStatusCluster(clusterId, clusterState);
      
      // The entity was checked above, so at this point the event name is always the entity's id.
      String name = entity != null ? entity.getId() : clusterId;
      // generate event
      eventHelper.generateEvent("vShield Firewall",
            name, 
            System.currentTimeMillis(), "vShield Firewall", eventCode,
            null, eventHelper.prepareEventMessageParams(name, clusterId), null,
            clusterId, EventSourceType.DEPLOYMENT_UNIT);
   }

   /**
    * Creates the record with generation number -1 when none exists; an existing record keeps its
    * generation number and only its state is replaced before saving.
    */
   private void saveFirewallStatusCluster(String clusterId, String clusterState) {
      FirewallStatusCluster clusterStatus = dao.getClusterStatusById(clusterId);
      if(clusterStatus == null) {
         clusterStatus = new FirewallStatusCluster();
         clusterStatus.setClusterId(clusterId);
         clusterStatus.setGenerationNumber(-1L);
      }
      
      clusterStatus.setState(clusterState);
      log.info("Adding cluster status: {} = {}", clusterId, clusterStatus.toString());
      dao.saveFirewallStatusCluster(clusterStatus);
   }

   @Transactional
   public void processClusterChange(List<String> clusterIds, boolean prep, boolean checkLicense) {
      for(String clusterId : clusterIds) {
         processClusterChange(clusterId, prep, checkLicense);
      }
   }

   @Override
   @Transactional
   public ClusterState getClusterStateForCluster(String clusterId) {
      // A cluster with no state record reads as UNPREP; otherwise the stored string is mapped back
      // through ClusterState.valueOf.
      FirewallStatusCluster clusterStatus = dao.getClusterStatusById(clusterId);
      if(clusterStatus == null) {
         return ClusterState.UNPREP;
      }
      return ClusterState.valueOf(clusterStatus.getState());
   }
   
   /**
    * Update the local status of a cluster on the vsm
    */
   @Override
   @Transactional
   public boolean updateClusterStateForCluster(String clusterId, ClusterState cState) {
      // Unlike saveFirewallStatusCluster, this does not create a record: an unknown cluster
      // returns false with no save and no event.
      log.info("Received update cluster {} with status {}", clusterId, cState);
      
      FirewallStatusCluster clusterStatus = dao.getClusterStatusById(clusterId);
      if(clusterStatus == null) {
         return false;
      }
      
      clusterStatus.setState(cState.name());
      dao.saveFirewallStatusCluster(clusterStatus);
      
      ManagedEntity entity = inventoryUtils.getManagedEntity(clusterId);
      // The event name is the entity's id, or the cluster id when the inventory no longer knows
      // the entity.
      String name = entity != null ? entity.getId() : clusterId;
      
      AppEventCode eventCode;
      // ENABLED raises enable-completed, DISABLED raises disable-completed, and UNPREP or any
      // other state raises uninstall-completed.
      switch (cState) {
         case ENABLED:
            eventCode = AppEventCode.FIREWALL_CLUSTER_ENABLE_COMPLETED;
            break;
         case DISABLED:
            eventCode = AppEventCode.FIREWALL_CLUSTER_DISABLE_COMPLETED;
            break;
         case UNPREP:
         default:
            eventCode = AppEventCode.FIREWALL_CLUSTER_UNINSTALL_COMPLETED;
      }
      
      // generate event
      eventHelper.generateEvent("vShield Firewall",
            name, 
            System.currentTimeMillis(), "vShield Firewall", eventCode,  
            null, eventHelper.prepareEventMessageParams(name, clusterId), null,
            clusterId, EventSourceType.DEPLOYMENT_UNIT);
         
      return true;
   }

   @Override
   @Transactional
   public void deleteClusterStateForCluster(String clusterId) { 
      // A null id deletes nothing and raises no event; otherwise the uninstall event is raised
      // after the delete call, using the cluster id as both name and source.
      log.info("Deleting cluster status configuration for cluster {}", clusterId);
      
      if(clusterId != null) {
         dao.deleteClusterStatusById(clusterId);
         
         // raise event for firewall uninstall completion
         eventHelper.generateEvent("vShield Firewall", clusterId,
               System.currentTimeMillis(), "vShield Firewall",
               AppEventCode.FIREWALL_CLUSTER_UNINSTALL_COMPLETED, null,
               eventHelper.prepareEventMessageParams(clusterId, clusterId),
               null, clusterId, EventSourceType.DEPLOYMENT_UNIT);
      }
   }

   @Override
   @Transactional
   public Set<String> getFirewallEnabledClusterIds() {
      log.debug("Getting firewall enabled clusterIds");
      // Gathers every ENABLED state record whose cluster still exists in the inventory; records
      // with no state are skipped, and stale cluster ids are logged and left out.
      List<FirewallStatusCluster> clusterStatusList = dao.getFirewallStatusClusterList();
      Set<String> fwEnabledClusterIds = new HashSet<String>();
      for(FirewallStatusCluster clusterStatus : clusterStatusList) {
         if(clusterStatus.getState() != null && ClusterState.valueOf(clusterStatus.getState()) == ClusterState.ENABLED) {
            String clusterId = clusterStatus.getClusterId();
            if(inventoryUtils.getManagedEntity(clusterId) != null) {
               fwEnabledClusterIds.add(clusterId);
            } else {
               log.error("Could not find cluster: {} in inventory", new Object[] { clusterId });
            }
         }
      }
      log.debug("Firewall is enabled for the clusters : {} ", fwEnabledClusterIds);
      
      return fwEnabledClusterIds;
   }
   
   @Override
   @Transactional
   public List<String> getFirewallEnabledClusterIds(String contextId) {
      log.debug("Getting firewall enabled clusterIds for context: {}", contextId);
      // Keeps ENABLED state records whose cluster is among those the inventory lists under the
      // context; unlike the no-argument version, there is no separate inventory lookup per
      // cluster.
      List<FirewallStatusCluster> clusterStatusList = dao.getFirewallStatusClusterList();
      List<String> orderedClusterIds = new ArrayList<String>();

      Set<String> clusterIds = inventoryUtils.getClusterIdList(contextId);
      
      for(FirewallStatusCluster clusterStatus : clusterStatusList) {
         if(clusterStatus.getState() != null && ClusterState.valueOf(clusterStatus.getState()) == ClusterState.ENABLED
               && clusterIds.contains(clusterStatus.getClusterId())) {
            orderedClusterIds.add(clusterStatus.getClusterId());
         }
      }
      
      // Sorted in natural string order so callers get a stable order, for example ids "domain-c9"
      // and "domain-c10" come back with "domain-c10" first.
      Collections.sort(orderedClusterIds);
      
      log.debug("Firewall is enabled for the clusters : {} ", orderedClusterIds);
      
      return orderedClusterIds;
   }
   
   @Override
   @Transactional
   public HostConfiguration getHostConfigurationByClientId(String clientId) {
      return dao.getByClientId(clientId);
   }
   
   @Override
   @Transactional
   public void updateHostVersion(String hostId, int version) {
      // The version is set on the record returned by the DAO with no save call here; a host
      // without a record is ignored.
      HostConfiguration hostConfiguration = dao.getByHostId(hostId);
      if(hostConfiguration != null) {
         hostConfiguration.setVersion(version);
      }
   }
   
   @Override
   @Transactional(readOnly=true)
   public List<HostConfiguration> getProtectedHostWithMinVersion(int version) {
      return dao.getHostWithMinVersion(version);
   }
   
   @Override
   @Transactional(readOnly=true)
   public Integer getMinVersionFromHosts() {
      return dao.getMinVersionFromHost();
   }
}
