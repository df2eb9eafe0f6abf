/*
 * Keeps three identifiers in static caches: a node id, a VSM UUID and a serial read from a local
 * properties file. The node id and the VSM UUID live in DatabaseKeyValueStore under fixed
 * context/key pairs. The create methods store a value only when none exists, using either a random
 * UUID or the serial. The getters cache only values they actually find. Every public method is
 * static synchronized, so they all share the class monitor.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.nsx.logging.Logger;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.UUID;

public class VsmUuid {
   private static final Logger logger = Logger.getLogger();
   /**
    * Properties file whose "serial" entry getBiosUuId returns.
    */
   private static final String VSM_SERIAL_NUMBER_FILE_PATH = "/common/configs/serial_number";
   private static final String SERIAL_KEY = "serial";
   /**
    * These four constants hold the same strings that the methods below pass as literals to
    * DatabaseKeyValueStore.
    */
   public static final String CONTEXT_ID = "VsmNodeIdValue";
   public static final String VSM_NODEID_KEY = "vsmNodeIdKey";
   public static final String VSM_UUID_CONTEXT = "VsmUuidContext";
   public static final String VSM_UUID_KEY = "VsmUuidKey";
   /**
    * Null means not loaded yet. cachedBiosUuid also stays null when the file lacks a "serial"
    * entry, so each later call reads the file again.
    */
   private static String cachedBiosUuid;
   private static String cachedVsmUuid;
   private static String cachedNodeId;

   public VsmUuid() {
   }

   /**
    * Returns "" without caching when the store has no value, so a call after createNodeId still
    * reaches the database and sees the new id.
    */
   public static synchronized String getNodeId() {
      if(cachedNodeId == null) {
         String vsmUuid = DatabaseKeyValueStore.getProperty("VsmNodeIdValue", "vsmNodeIdKey");
         if(vsmUuid == null) {
            logger.debug("NodeId not set in db.");
            return "";
         }

         cachedNodeId = vsmUuid;
      }

      logger.debug("Returning NodeId: {}", new Object[]{cachedNodeId});
      return cachedNodeId;
   }

   /**
    * Writes only when the store is empty; an existing id is left alone and the cache is not
    * touched. With false, getBiosUuId may throw MissingResourceException before anything is
    * stored.
    */
   public static synchronized void createNodeId(boolean shouldSetNewUuid) {
      String vsmNodeId = DatabaseKeyValueStore.getProperty("VsmNodeIdValue", "vsmNodeIdKey");
      if(vsmNodeId == null) {
         logger.debug("NodeId not set in db.");
         if(shouldSetNewUuid) {
            cachedNodeId = UUID.randomUUID().toString();
         } else {
            cachedNodeId = getBiosUuId();
         }

         DatabaseKeyValueStore.putProperty("VsmNodeIdValue", "vsmNodeIdKey", cachedNodeId);
         logger.info("Persisted NodeId {},", new Object[]{cachedNodeId});
      } else {
         logger.warn("NodeId is already created.");
      }

   }

   /**
    * Same caching rule as getNodeId: a miss returns "" and leaves the cache null, so the lookup is
    * retried next time.
    */
   public static synchronized String getVsmUuId() {
      if(cachedVsmUuid == null) {
         String vsmUuid = DatabaseKeyValueStore.getProperty("VsmUuidContext", "VsmUuidKey");
         if(vsmUuid == null) {
            logger.debug("VsmUUID not set in db.");
            return "";
         }

         cachedVsmUuid = vsmUuid;
      }

      logger.debug("Returning VsmUUID: {}", new Object[]{cachedVsmUuid});
      return cachedVsmUuid;
   }

   /**
    * Same write-once rule as createNodeId, applied under the VSM UUID context and key.
    */
   public static synchronized void createVsmUuId(boolean shouldCreateNewUuid) {
      String vsmUuid = DatabaseKeyValueStore.getProperty("VsmUuidContext", "VsmUuidKey");
      if(vsmUuid == null) {
         logger.debug("VsmUUID not set in db.");
         if(shouldCreateNewUuid) {
            cachedVsmUuid = UUID.randomUUID().toString();
         } else {
            cachedVsmUuid = getBiosUuId();
         }

         DatabaseKeyValueStore.putProperty("VsmUuidContext", "VsmUuidKey", cachedVsmUuid);
         logger.info("Persisted VsmUUID {},", new Object[]{cachedVsmUuid});
      } else {
         logger.warn("VsmUUID is already created.");
      }

   }

   /**
    * Failure to open or parse the file becomes a MissingResourceException. A file that parses but
    * has no "serial" entry returns null without any error.
    */
   public static synchronized String getBiosUuId() {
      if(cachedBiosUuid != null) {
         return cachedBiosUuid;
      }

      FileInputStream fstream = null;

      try {
         Properties properties = new Properties();
         fstream = new FileInputStream("/common/configs/serial_number");
         properties.load(fstream);
         cachedBiosUuid = properties.getProperty("serial");
      } catch (Exception e) {
         logger.warn(e, "Could not find/parse vsm serial number path:{}", new Object[]{"/common/configs/serial_number"});
         throw new MissingResourceException("Cannot find/parse vsm serial number", "", "/common/configs/serial_number");
      } finally {
         // A failure to close is only logged, so a serial that was read successfully is still
         // returned.
         try {
            if(fstream != null) {
               fstream.close();
            }
         } catch (IOException e) {
            logger.warn(e, "Unable to close : ", new Object[]{"/common/configs/serial_number"});
         }

      }

      return cachedBiosUuid;
   }
}
