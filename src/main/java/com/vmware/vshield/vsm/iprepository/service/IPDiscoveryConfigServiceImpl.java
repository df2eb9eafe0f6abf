/*
 * Keeps IP discovery snooping settings for a scope, which must be the global root or a cluster,
 * and publishes saved settings through the messaging manager. Each save runs through
 * saveConfiguration, which validates the scope and reads the stored settings. It then marks
 * already discovered addresses stale when a snooping type is switched off, and inserts or updates
 * the row. A global save also copies its ARP, DHCP and maxArpIps values onto every cluster
 * configuration. Reads fall back from the cluster row to a copy of the global row, then to a new
 * default object.
 */
package com.vmware.vshield.vsm.iprepository.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.NullObjectException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.iprepository.dao.IPDiscoveryTypeConfigDao;
import com.vmware.vshield.vsm.iprepository.messaging.IPDiscoveryMessagingManager;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredIpAddressMeta;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredVnicIPInfo;
import com.vmware.vshield.vsm.iprepository.model.DiscoveryTypeConfig;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.GlobalRoot;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The service to manage IP Discovery configuration
 */
@Service
public class IPDiscoveryConfigServiceImpl implements IPDiscoveryConfigService {

   /**
    * Persists one DiscoveryTypeConfig per scope id and is looked up by that id throughout.
    */
   @Autowired
   private IPDiscoveryTypeConfigDao configDao;

   @Autowired
   private IPDiscoveryMessagingManager messagingManager;

   @Autowired
   private LifecycleManager lifecycleManager;

   /**
    * Source of the discovered vNIC IP records that markAsStale walks when a snooping type is
    * turned off.
    */
   @Autowired
   private IPRepositoryService ipRepositoryService;

   private static Logger logger = Logger.getLogger();

   /*
    * (non-Javadoc)
    *
    * @see
    * com.vmware.vshield.vsm.iprepository.service.IPDiscoveryConfigService#save
    * (com.vmware.vshield.vsm.iprepository.model.DiscoveryTypeConfig)
    */
   @Override
   @VsmSecured(objectid = "globalroot-0", featurename = "ip_repository.config", permission = Permission.READ_WRITE)
   public DiscoveryTypeConfig save(DiscoveryTypeConfig config) {
      // The scope comes from the config itself, so the caller must set it; a global-root scope
      // also rewrites all cluster configurations before publishing.
      saveConfiguration(config);
      // Send config to DP
      messagingManager.publishGlobalConfiguration(config);
      return config;
   }



   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vshield.vsm.iprepository.service.
    * IPDiscoveryConfigService
    * #publishConfigToScope(java.lang.String,
    * com.vmware.vshield.vsm.iprepository.model.DiscoveryTypeConfig)
    */
   @Override
   @VsmSecured(objectid = "#scopeId", featurename = "ip_repository.config", permission = Permission.READ_WRITE)
   public DiscoveryTypeConfig publishConfigToScope(String scopeId,
         DiscoveryTypeConfig config) {
      // Save and Publish to DP

      if (config != null) {
         // The path argument overrides any scope id already in the body, so the scope checked by
         // the security annotation and the scope stored are the same.
         config.setScopeId(scopeId);
      }
      saveConfiguration(config);
      messagingManager.publishDetectionTypeConfigurationToScope(scopeId, config);
      return config;
   }
   /*
    * (non-Javadoc)
    *
    * @see
    * com.vmware.vshield.vsm.iprepository.service.IPDiscoveryConfigService#getConfigurationForScope
    * (java.lang.String)
    */
   @Override
   @VsmSecured(objectid = "#scopeId", featurename = "ip_repository.config", permission = Permission.READ)
   public DiscoveryTypeConfig getConfigurationForScope(String scopeId) {
      // A null id is rejected with NullObjectException before any lookup; an unknown or
      // wrong-typed id fails afterwards in validateScope.
      if (scopeId == null) {
         throw new NullObjectException("Null Scope ID is invalid");
      }

      validateScope(scopeId);

      DiscoveryTypeConfig config =
            configDao.findByScopeId(scopeId);
      // Fallback order: a cluster row, then the global row, then a default object; none of the
      // fallback objects is saved.
      if (config == null) {

         // If no configuration is found on the cluster, then return the global
         // configuration
         if (!"globalroot-0".equals(scopeId)) {
            config = configDao.findByScopeId("globalroot-0");
            if (null != config) {
               // Only ARP, DHCP and maxArpIps are copied onto a new object carrying the cluster
               // id. For example, a global row with ARP on, DHCP off and maxArpIps 1 yields a
               // cluster config with those values; other fields keep constructor defaults.
               DiscoveryTypeConfig clusterConfig = new DiscoveryTypeConfig();
               clusterConfig.setArpSnoopEnabled(config.isArpSnoopEnabled());
               clusterConfig.setDhcpSnoopEnabled(config.isDhcpSnoopEnabled());
               clusterConfig.setMaxArpIps(config.getMaxArpIps());
               clusterConfig.setScopeId(scopeId);
               return clusterConfig;
            }

         }

         // Reached for the global root with no row, or for a cluster when neither row exists.
         config = new DiscoveryTypeConfig();
         config.setScopeId(scopeId);
      }
      return config;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vshield.vsm.iprepository.service.IPDiscoveryConfigService#
    * delete(com.vmware.vshield.vsm.iprepository.model.DiscoveryTypeConfig)
    */
   @Override
   @Transactional
   @VsmSecured(objectid = "#discoveryTypeConfig.getScopeId", featurename = "ip_repository.config", permission = Permission.READ_WRITE)
   public void delete(DiscoveryTypeConfig discoveryTypeConfig) {
      // No scope validation happens here; authorization uses the scope id read from the passed
      // object.
      configDao.delete(discoveryTypeConfig);
   }

   @Transactional
   @TransactionRetry
   private void saveConfiguration(final DiscoveryTypeConfig config) {
      // A null config is a silent no-op, so nothing is validated or stored.
      if (config == null) {
         return;
      }
      validateScope(config.getScopeId());

      // The stored settings must be read before save or update, because markAsStale compares old
      // against new flags; reading afterwards would compare the config with itself and never mark
      // anything.
      DiscoveryTypeConfig currentConfiguration = configDao.findByScopeId(config
            .getScopeId());
      markAsStale(config, currentConfiguration);
      // Insert versus update is chosen only by whether a row already exists for this scope.
      if (currentConfiguration == null) {
         configDao.save(config);

      } else {
         configDao.update(config);
      }
      if (config.getScopeId().equals("globalroot-0")) {
         // Cluster-specific values are overwritten by the global ones, so a global save resets
         // every cluster's snooping settings.
         applyConfigurationToAllScopes(config);
         logger.debug("Applied the global configuration to all the scopes");
      }
   }

   /***
    * Marks the discovered IPs of the scope as stale when a snooping type
    * gets disabled by the new configuration
    ***/
   @Transactional
   private void markAsStale(final DiscoveryTypeConfig config,
         DiscoveryTypeConfig currentConfig) {
      // With no stored row, the old flags are those of a default-constructed config, so a first
      // save only marks stale if those defaults had a type enabled.
      if (currentConfig == null) {
         currentConfig = new DiscoveryTypeConfig();
      }
      logger.info("Current Configuration DHCP Enabled {}, ARP Enabled {}",
            currentConfig.isDhcpSnoopEnabled(), currentConfig.isArpSnoopEnabled());
      logger.info("New Configuration DHCP Enabled {}, ARP Enabled {}",
            config.isDhcpSnoopEnabled(), config.isArpSnoopEnabled());
      final String scopeId = config.getScopeId();
      Collection<DiscoveredVnicIPInfo> discoveredIps = Collections.emptyList();
      // A global change affects every discovered record, while a cluster change loads only that
      // cluster's records; the records are loaded even when no marking turns out to be needed.
      if ("globalroot-0".equals(scopeId)) {
         discoveredIps = ipRepositoryService.findAll();
         logger.debug("Number of records to be marked as stale {}", discoveredIps.size());
      } else {
         discoveredIps =
               ipRepositoryService.findByClusterId(scopeId);
      }
      boolean markAsStale = isStaleMarkingNeeded(config, currentConfig);
      logger.info("Mark as stale neeeded {}", markAsStale);
      if (markAsStale) {
         logger.debug("Start marking {} entries as stale ", discoveredIps.size());
         for (DiscoveredVnicIPInfo discIp : discoveredIps) {
            // Each record is judged against the new config alone, so every address whose type is
            // now disabled is set stale.
            markAsStale(discIp, config);
         }
         logger
               .debug("Finished marking {} entries as stale ", discoveredIps.size());
         return;
      }

   }

   private boolean isStaleMarkingNeeded(final DiscoveryTypeConfig config,
         DiscoveryTypeConfig currentConfig) {
      // Identical configs, by the model's equals, never trigger marking.
      if (config.equals(currentConfig)) {
         return false;
      }
      // Only an enabled-to-disabled transition counts: for example, old ARP on and DHCP on, new
      // ARP off and DHCP on returns true; turning a type on, or changing only maxArpIps, returns
      // false.
      if ((currentConfig.isArpSnoopEnabled() && !config.isArpSnoopEnabled())
            || (currentConfig.isDhcpSnoopEnabled() && !config.isDhcpSnoopEnabled())) {
         return true;
      }
      return false;
   }

   /**
    * @param scopeId id of the global root or of a cluster
    */
   private void validateScope(String scopeId) {
      // An unknown id raises ObjectNotFoundException; a known object of any type other than
      // GlobalRoot or ClusterComputeResource raises InvalidArgumentException.
      DomainObject object = lifecycleManager.findByIdentifier(scopeId);

      if (object == null) {
         logger.error("Object {} does not exists", scopeId);
         throw new ObjectNotFoundException(scopeId);
      }

      if (object.getObjectType().equals(
            ObjectType.getType(Utils.getTypeName(GlobalRoot.class)))
            || object.getObjectType().equals(
                  ObjectType.getType(Utils.getTypeName(ClusterComputeResource.class)))) {
         return;
      } else {
         logger.error("{} is not a valid scope type ", scopeId);
         throw new InvalidArgumentException(scopeId);
      }
   }

   @Transactional
   private void markAsStale(DiscoveredVnicIPInfo discIp, DiscoveryTypeConfig config) {
      Set<DiscoveredIpAddressMeta> ipAddresses = discIp.getIpAddresses();
      for (DiscoveredIpAddressMeta ipAddress : ipAddresses) {
         // Addresses with detection types other than DHCP and ARP are left as they are.
         switch (ipAddress.getDetectionType()) {
            case DHCP:
               // This checks the current flag, not the transition, so if DHCP was already off,
               // DHCP addresses are set stale again when ARP is switched off.
               if (!config.isDhcpSnoopEnabled()) {
                  ipAddress.setStale(true);
               }
               break;
            case ARP:
               if (!config.isArpSnoopEnabled()) {
                  ipAddress.setStale(true);
               }
               break;
         }

      }
   }

   @Transactional
   private void applyConfigurationToAllScopes(final DiscoveryTypeConfig globalConfig) {
      // The global row itself is skipped; every other stored configuration takes the global row's
      // three snooping values.
      Collection<DiscoveryTypeConfig> configurations = configDao.findAll();
      for (DiscoveryTypeConfig config : configurations) {
         if (!config.getScopeId().equals("globalroot-0")) {
            config.setArpSnoopEnabled(globalConfig.isArpSnoopEnabled());
            config.setDhcpSnoopEnabled(globalConfig.isDhcpSnoopEnabled());
            config.setMaxArpIps(globalConfig.getMaxArpIps());
         }
      }
   }
}
