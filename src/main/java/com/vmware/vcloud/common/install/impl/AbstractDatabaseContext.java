package com.vmware.vcloud.common.install.impl;

import com.vmware.vcloud.common.configuration.DatabaseType;
import com.vmware.vcloud.common.install.BaseDatabaseContext;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Database context over {@link DriverManager}; the driver is chosen by the JDBC URL.
 */
public abstract class AbstractDatabaseContext implements BaseDatabaseContext {

   private Connection connection;

   /**
    * @return a context, not yet connected, for a database of the given type (all types connect
    *         through their JDBC driver)
    */
   public static BaseDatabaseContext create(DatabaseType databaseType) {
      return new DriverManagerDatabaseContext();
   }

   @Override
   public synchronized void connect(String jdbcUrl, String username, String password) throws SQLException {
      disconnect();
      Connection opened = DriverManager.getConnection(jdbcUrl, username, password);
      opened.setAutoCommit(false);
      connection = opened;
   }

   @Override
   public synchronized void disconnect() throws SQLException {
      Connection open = connection;
      connection = null;
      if (open != null && !open.isClosed()) {
         open.close();
      }
   }

   @Override
   public synchronized Connection getConnection() {
      return connection;
   }

   private static final class DriverManagerDatabaseContext extends AbstractDatabaseContext {
   }
}
