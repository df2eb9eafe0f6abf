/*
 * Stands in for the cell parameters of the installer's "configure" program (outside code): the
 * connection settings of a cell's database, read from the options of a command (-dbhost, -dbport,
 * -dbname, -dbuser, -dbpassword, --database-ssl) and given back as a JDBC URL.
 */
package com.vmware.vcloud.configure;

import com.vmware.vcloud.common.cmt.DatabaseInputUtils;
import com.vmware.vcloud.common.configuration.DatabaseType;
import com.vmware.vcloud.common.db.AbstractDatabaseURLFactory;
import com.vmware.vcloud.common.db.SecureDatabaseURLFactory;

import java.util.Collections;

import org.apache.commons.cli.CommandLine;

public class CellParameters {

   private DatabaseType dbType = DatabaseType.POSTGRES;
   private String dbHost;
   private Integer dbPort;
   private String dbName;
   private String dbUser;
   private String dbPassword;
   private boolean dbSsl;

   public void populateDatabaseParameters(CommandLine commandLine) {
      DatabaseInputUtils inputUtils = new DatabaseInputUtils(false);
      dbHost = inputUtils.getDatabaseHostname(commandLine);
      dbPort = commandLine.hasOption("dbport") ? inputUtils.getDatabasePort(commandLine, 0) : null;
      dbName = inputUtils.getDatabaseName(commandLine, dbType);
      dbUser = inputUtils.getDatabaseUsername(commandLine);
      dbPassword = commandLine.getOptionValue("dbpassword");
      dbSsl = Boolean.parseBoolean(commandLine.getOptionValue("database-ssl"));
   }

   public void setDbType(DatabaseType dbType) {
      this.dbType = dbType;
   }

   public String getDbUser() {
      return dbUser;
   }

   public String getDbPassword() {
      return dbPassword;
   }

   /**
    * The URL of the database; without a port, the usual one of its type.
    */
   public String getJdbcUrl() {
      int port = dbPort != null ? dbPort : dbType == DatabaseType.POSTGRES ? 5432 : dbType == DatabaseType.MS_SQL ? 1433 : 1521;
      SecureDatabaseURLFactory factory = AbstractDatabaseURLFactory.create(dbType);
      return dbSsl ? factory.createSecure(dbHost, port, dbName, Collections.emptyMap())
            : factory.create(dbHost, port, dbName, Collections.emptyMap());
   }
}
