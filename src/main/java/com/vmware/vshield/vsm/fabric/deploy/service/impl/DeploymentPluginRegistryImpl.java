/*
 * Keeps deployment plugins in memory, grouped first by service ID and then by plugin ID in two
 * levels of concurrent maps. register adds a plugin without replacing one already stored under its
 * ID, unregister drops a service's whole group, and the getters read the current groups; an
 * unknown service yields null rather than an empty collection.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPluginRegistry;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.springframework.stereotype.Service;

@Service("DeploymentPluginRegistry")
public class DeploymentPluginRegistryImpl implements DeploymentPluginRegistry {

   /**
    * Outer key is the service ID, inner key the plugin's getId(); both levels are concurrent maps,
    * so register needs no locks.
    */
   private ConcurrentMap<String, ConcurrentMap<String, DeploymentPlugin>>  pluginMap = new ConcurrentHashMap<String, ConcurrentMap<String, DeploymentPlugin>>();
   
   private Logger logger = Logger.getLogger();
   
   @Override
   public void register(String serviceID, DeploymentPlugin plugin) {
   
      logger.info("Registering plugin {} for service {}", plugin.getId(), serviceID);
      
      if ( !validateService(serviceID) ) {
         throw new InvalidArgumentException("Invalid serviceID {} provided during plugin registration.", serviceID);
      }
      
      ConcurrentMap<String, DeploymentPlugin> plugins = pluginMap.get(serviceID);
      if ( plugins == null ) {
         plugins = new ConcurrentHashMap<String, DeploymentPlugin>();
         // putIfAbsent settles a race between two first registrations for one service: the loser
         // adopts the winner's map, so no plugin ends up in a discarded map.
         ConcurrentMap<String, DeploymentPlugin> currentPlugins = pluginMap.putIfAbsent(serviceID, plugins);
         if ( currentPlugins != null ) {
            plugins = currentPlugins;
         }
      }
      
      // The first plugin stored under an ID stays; a later one with the same ID is only logged and
      // dropped.
      DeploymentPlugin currentPlugin = plugins.putIfAbsent(plugin.getId(), plugin);
      if (currentPlugin != null ) {
         logger.info("Ignoring re-registration of the same plugin for service ID: {}", serviceID);
      }
   }

   @Override
   public Collection<DeploymentPlugin> unregister(String serviceID) {
      
      logger.info("Unregistering all plugins for service {}", serviceID);
      
      ConcurrentMap<String, DeploymentPlugin> plugins = pluginMap.remove(serviceID);
      if ( plugins == null ) {
         return null;
      } else {
         // The returned values belong to a map no longer held in pluginMap, so later registrations
         // for this service go into a fresh map and never show here.
         return plugins.values();
      }
   }

   @Override
   public Collection<DeploymentPlugin> getPlugins(String serviceID) {
   
      ConcurrentMap<String, DeploymentPlugin> plugins = pluginMap.get(serviceID);
      if ( plugins == null ) {
         return null;
      } else {
         // values() is a live view of the stored map, so plugins registered afterwards for this
         // service appear in it.
         return plugins.values();
      }
   }
   
   @Override
   public DeploymentPlugin getPlugin(String serviceId, String pluginId) {
      
      ConcurrentMap<String, DeploymentPlugin> plugins = pluginMap.get(serviceId);
             
      if ( plugins == null ) {
         return null;
      } else {   
       
         return plugins.get(pluginId);
      }    
   }

   private boolean validateService(String serviceID) {
   
     // Every service ID is accepted.
  
      return true;
   }
   
}
