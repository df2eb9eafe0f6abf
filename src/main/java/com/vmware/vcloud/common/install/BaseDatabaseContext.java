package com.vmware.vcloud.common.install;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * One JDBC connection to the cell's database, opened by {@link #connect} and closed by
 * {@link #disconnect}. The connection does not commit on its own.
 */
public interface BaseDatabaseContext {

   void connect(String jdbcUrl, String username, String password) throws SQLException;

   void disconnect() throws SQLException;

   /**
    * @return the open connection, or null when not connected
    */
   Connection getConnection();
}
