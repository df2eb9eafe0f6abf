/*
 * Stands in for the database-kept settings of the cloud back end's library (outside code): the
 * installation-wide settings of the content library, the vApp lifecycle and the cell. Here they
 * are kept in memory for the life of the cell, starting from their defaults.
 */
package com.vmware.ssdc.library.db;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DbConfig {

   private static final Map<String, Object> SETTINGS = new ConcurrentHashMap<String, Object>();

   static {
      SETTINGS.put("library.syncEnabled", Boolean.FALSE);
      SETTINGS.put("library.syncStartTime", new Date(0));
      SETTINGS.put("library.syncStopTime", new Date(24L * 60 * 60 * 1000));
      SETTINGS.put("library.subscriptionRefreshInterval", 24L * 60 * 60 * 1000);
      SETTINGS.put("library.cacheMode", LIBRARY.LibraryCacheMode.OFF);
      SETTINGS.put("vapplifecycle.storageProfileSyncInterval", "");
      SETTINGS.put("settings.enableOrgVdcDatastoreValidation", Boolean.FALSE);
      SETTINGS.put("settings.verifyVcCertificates", Boolean.TRUE);
      SETTINGS.put("settings.sessionTimeoutMinutes", 30L);
   }

   private DbConfig() {
   }

   /**
    * A length of time.
    */
   public static final class Timeout {

      private final long totalMilliseconds;

      Timeout(long totalMilliseconds) {
         this.totalMilliseconds = totalMilliseconds;
      }

      public long getTotalMilliseconds() {
         return totalMilliseconds;
      }
   }

   /**
    * Settings of the content library: when and how often subscribed libraries are synchronized,
    * and whether published items are cached.
    */
   public static final class LIBRARY {

      public enum LibraryCacheMode {
         ON,
         OFF,
         RESET
      }

      private LIBRARY() {
      }

      /**
       * @return the value of a library.* sync setting, or null for an unknown name
       */
      public static Object getValidSyncParam(String name) {
         return SETTINGS.get(name);
      }

      public static void setSyncParam(String name, Object value) {
         if (value == null) {
            throw new IllegalArgumentException("No value for " + name);
         }
         SETTINGS.put(name, value);
      }
   }

   /**
    * Settings of the cell.
    */
   public static final class Settings {

      private Settings() {
      }

      public static LIBRARY.LibraryCacheMode getTurnOnLibraryCache() {
         return (LIBRARY.LibraryCacheMode) SETTINGS.get("library.cacheMode");
      }

      public static void setTurnOnLibraryCache(LIBRARY.LibraryCacheMode mode) {
         SETTINGS.put("library.cacheMode", mode);
      }

      public static boolean getEnableOrgVdcDatastoreValidation() {
         return (Boolean) SETTINGS.get("settings.enableOrgVdcDatastoreValidation");
      }

      public static boolean getVerifyVcCertificates() {
         return (Boolean) SETTINGS.get("settings.verifyVcCertificates");
      }

      public static Timeout GetDefaultSessionTimeout() {
         return new Timeout((Long) SETTINGS.get("settings.sessionTimeoutMinutes") * 60 * 1000);
      }
   }

   /**
    * Settings of the vApp lifecycle: how often the storage profiles of vApp templates and media are
    * checked.
    */
   public static final class VAppLifeCycle {

      private VAppLifeCycle() {
      }

      /**
       * @return the stored interval as text, empty when none was stored
       */
      public static String getStorageProfileSyncConfig() {
         return SETTINGS.get("vapplifecycle.storageProfileSyncInterval").toString();
      }

      public static long getStorageProfileSyncInterval() {
         return Long.parseLong(getStorageProfileSyncConfig());
      }

      public static void setStorageProfileSyncInterval(long intervalMs) {
         SETTINGS.put("vapplifecycle.storageProfileSyncInterval", Long.toString(intervalMs));
      }
   }
}
