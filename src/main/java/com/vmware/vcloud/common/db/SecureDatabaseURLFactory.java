package com.vmware.vcloud.common.db;

import java.util.Map;

/**
 * Builds the JDBC URL of a database of one type from its host, port and name.
 */
public interface SecureDatabaseURLFactory {

   /**
    * @param params further connection settings; may be null or empty
    */
   String create(String host, int port, String databaseName, Map<String, String> params);

   /**
    * As {@link #create(String, int, String, Map)}, for a connection over SSL.
    */
   String createSecure(String host, int port, String databaseName, Map<String, String> params);
}
