package com.vmware.vshield.vsm.messaging.service;

/** Messaging connection configuration manager. */
public interface ConfigManager {

   /**
    * Register for changes in connection config. Registered handlers are
    * notified of changes to the config when the VSM restarts.
    * @param changeHandler Handler to be registered.
    */
   void registerConfigChangeHandler(ConfigChangeHandler changeHandler);

   /**
    * Reads the Messaging specific connection configuration used by VSM.
    * @return The connection config from the db. May return a config that was read
    * in from the db at VSM startup, but not yet updated.
    */
   ConfigInfo getConnectionConfig();

   /**
    * @param config The config to check against current Connection config.
    * @return true If the parameter is same as the current config.
    */
   boolean isCurrentConfig(ConfigInfo config);
}
