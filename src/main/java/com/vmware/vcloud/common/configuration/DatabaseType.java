package com.vmware.vcloud.common.configuration;

import java.util.Locale;

/**
 * The kinds of database a cell can keep its data in, told apart by the sub-protocol of their JDBC
 * URL.
 */
public enum DatabaseType {

   POSTGRES("jdbc:postgresql:"),
   MS_SQL("jdbc:sqlserver:"),
   ORACLE("jdbc:oracle:");

   private final String urlPrefix;

   DatabaseType(String urlPrefix) {
      this.urlPrefix = urlPrefix;
   }

   /**
    * @param jdbcUrl a JDBC URL, e.g. "jdbc:postgresql://localhost:5432/vcloud"
    * @return the type of the database the URL points at
    * @throws IllegalArgumentException if the URL is null or of no known database
    */
   public static DatabaseType getDatabaseType(String jdbcUrl) {
      if (jdbcUrl != null) {
         String url = jdbcUrl.trim().toLowerCase(Locale.ROOT);
         for (DatabaseType type : values()) {
            if (url.startsWith(type.urlPrefix)) {
               return type;
            }
         }
      }
      throw new IllegalArgumentException("Unknown database type of JDBC URL: " + jdbcUrl);
   }
}
