package com.vmware.vcloud.common.db.impl;

import com.vmware.vcloud.common.db.DatabaseSchemaVersion;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Tells the schema version a database holds and the one this build of the cell needs. A database
 * keeps its version as the setting {@value #VERSION_NAME} of category {@value #VERSION_CATEGORY}
 * in its table of settings ("config"), written when its schema is installed or upgraded; the
 * version this build needs is {@value #VERSION_PROPERTY} of the resource {@value #VERSION_RESOURCE}.
 */
public class DatabaseVersionCompatibilityChecker {

   public static final String VERSION_CATEGORY = "database";

   public static final String VERSION_NAME = "schema.version";

   static final String VERSION_RESOURCE = "META-INF/db/schema-version.properties";

   static final String VERSION_PROPERTY = "schema.version";

   private static final String SELECT_VERSION = "SELECT value FROM config WHERE cat = ? AND name = ?";

   /**
    * @throws SQLException if the database holds no schema version
    */
   public DatabaseSchemaVersion getDatabaseVersion(Connection connection) throws SQLException {
      try (PreparedStatement select = connection.prepareStatement(SELECT_VERSION)) {
         select.setString(1, VERSION_CATEGORY);
         select.setString(2, VERSION_NAME);
         try (ResultSet rs = select.executeQuery()) {
            if (!rs.next() || rs.getString(1) == null) {
               throw new SQLException("The database holds no schema version");
            }
            return new DatabaseSchemaVersion(rs.getString(1));
         }
      }
   }

   /**
    * @throws IOException if the build's schema version cannot be read
    */
   public DatabaseSchemaVersion getRequiredDatabaseVersion() throws IOException {
      try (InputStream in = DatabaseVersionCompatibilityChecker.class.getClassLoader().getResourceAsStream(VERSION_RESOURCE)) {
         if (in == null) {
            throw new FileNotFoundException(VERSION_RESOURCE);
         }
         Properties properties = new Properties();
         properties.load(in);
         String version = properties.getProperty(VERSION_PROPERTY);
         if (version == null) {
            throw new IOException("No " + VERSION_PROPERTY + " in " + VERSION_RESOURCE);
         }
         return new DatabaseSchemaVersion(version);
      }
   }
}
