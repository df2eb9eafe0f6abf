package com.vmware.vshield.vsm.messaging.service;

/**
 * Handles MessageBus config changes.
 */
public interface ConfigChangeHandler {

   /**
    * Handler for change in Messaging config. Handlers should throw an exception
    * when it is unable to handle a config change. The absence of an exception is
    * assumed to mean a change has been handled successfully.
    * @param oldConfig
    *       The config prior to a change.
    * @param newConfig
    *       The new Config.
    * @throws Exception
    *       If unable to handle config change.
    */
   void handle(ConfigInfo oldConfig, ConfigInfo newConfig) throws Exception;
}
