/*
 * Holds the back-off flag in a volatile field that is mirrored in a database key-value store under
 * a fixed context and key. Auto-startup is true, so Spring calls start() at startup, and that call
 * loads the stored value; after that, reads come from memory only. Writes need read-write
 * permission on the global root object. They update memory first and then save the value as the
 * text true or false.
 */
package com.vmware.vshield.vsm.vcbackoffconfig.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.vcbackoffconfig.service.VcBackOffConfigService;

import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;

@Service
public class VcBackOffConfigServiceImpl implements VcBackOffConfigService, SmartLifecycle {

   /**
    * The context and key together locate the flag's single entry in the key-value store.
    */
   public final static String     CONTEXT_ID         = "backOffEnabledValue";
   public final static String     BACKOFF_ENABLED_KEY = "backOffEnabledKey";

   // Default is backoff not enabled.
   private volatile boolean       backOffEnabled;

   private static final Logger    logger             = Logger.getLogger();

   public void onInit() {
      backOffEnabled = getIsEnabled();
   }

   @VsmSecured(objectid = "globalroot-0", featurename = "administration.configuration", permission = Permission.READ_WRITE)
   @Override
   public void setBackOffEnabled(boolean enabled) {
      logger.debug("Setting backoff enabled to: " + enabled);
      // Memory changes before the store write, so if saving throws, readers in this process still
      // see the new value even though nothing was persisted.
      this.backOffEnabled = enabled;
      saveEnabledFlag(enabled);
   }

   @Override
   public boolean isBackOffEnabled() {
      logger.debug("Returning backoff enabled as: " + backOffEnabled);
      return backOffEnabled;
   }

   private void saveEnabledFlag(boolean enabled) {
      DatabaseKeyValueStore.putProperty(CONTEXT_ID, BACKOFF_ENABLED_KEY, Boolean.toString(enabled));
   }

   private boolean getIsEnabled() {
      String value =  DatabaseKeyValueStore.getProperty(CONTEXT_ID, BACKOFF_ENABLED_KEY);
      // A missing entry yields false, and any stored text other than true in any letter case also
      // parses to false.
      if(value == null) {
         logger.debug("BackOff is not configured yet. Defult is not enabled and hence returning false.");
         return false;
      }
      else {
         return Boolean.parseBoolean(value);
      }
      
   }

   @Override
   public void start() {
      this.onInit();
   }

   @Override
   public void stop() {
     
   }

   @Override
   public void stop(Runnable callback) {
      
   }

   @Override
   public boolean isRunning() {
      return false;
   }

   @Override
   public int getPhase() {
      return 0;
   }

   @Override
   public boolean isAutoStartup() {
      return true;
   }
   
}
