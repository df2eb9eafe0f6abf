/*
 * Picks a JDBC URL factory for each database type and builds URLs from a host, port, database name
 * and extra settings. Each factory first copies the caller's settings into a new insertion-ordered
 * map, so the caller's map is left unchanged and null is treated as empty. The secure variant adds
 * the driver's SSL setting to that copy and then builds the plain URL. Oracle is the exception: it
 * switches to a TCPS descriptor.
 */
package com.vmware.vcloud.common.db;

import com.vmware.vcloud.common.configuration.DatabaseType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The JDBC URL factories of the database types. Further settings are added in the URL form of
 * each driver.
 */
public abstract class AbstractDatabaseURLFactory implements SecureDatabaseURLFactory {

   /**
    * @return the factory for URLs of the given type
    */
   public static SecureDatabaseURLFactory create(DatabaseType databaseType) {
      // Any type without a case here raises an AssertionError, so a new DatabaseType needs its own
      // factory.
      switch (databaseType) {
      case POSTGRES:
         return new PostgresURLFactory();
      case MS_SQL:
         return new SqlServerURLFactory();
      case ORACLE:
         return new OracleURLFactory();
      default:
         throw new AssertionError("Wrong databaseType " + databaseType.name());
      }
   }

   /**
    * Keeps the caller's order, so settings appear in the URL in the order they were given.
    */
   private static Map<String, String> copy(Map<String, String> params) {
      return params == null ? new LinkedHashMap<String, String>() : new LinkedHashMap<>(params);
   }

   private static String join(Map<String, String> params, String first, String separator) {
      StringBuilder url = new StringBuilder();
      for (Map.Entry<String, String> param : params.entrySet()) {
         // The first setting gets the prefix and the rest get the separator; {a=1, b=2} with "?"
         // and "&" gives "?a=1&b=2", and no settings give "", so no bare "?" is left.
         url.append(url.length() == 0 ? first : separator).append(param.getKey()).append('=').append(param.getValue());
      }
      return url.toString();
   }

   /** jdbc:postgresql://host:port/name?key=value&amp;... */
   private static final class PostgresURLFactory extends AbstractDatabaseURLFactory {
      @Override
      public String create(String host, int port, String databaseName, Map<String, String> params) {
         return "jdbc:postgresql://" + host + ":" + port + "/" + databaseName + join(copy(params), "?", "&");
      }

      @Override
      public String createSecure(String host, int port, String databaseName, Map<String, String> params) {
         Map<String, String> secure = copy(params);
         // Overwrites any "ssl" value the caller gave.
         secure.put("ssl", "true");
         return create(host, port, databaseName, secure);
      }
   }

   /** jdbc:sqlserver://host\instance:port;databaseName=name;key=value;... */
   private static final class SqlServerURLFactory extends AbstractDatabaseURLFactory {
      @Override
      public String create(String host, int port, String databaseName, Map<String, String> params) {
         Map<String, String> settings = copy(params);
         String instance = settings.remove("instance");
         String server = instance == null ? host : host + "\\" + instance;
         return "jdbc:sqlserver://" + server + ":" + port + ";databaseName=" + databaseName + join(settings, ";", ";");
      }

      @Override
      public String createSecure(String host, int port, String databaseName, Map<String, String> params) {
         Map<String, String> secure = copy(params);
         secure.put("encrypt", "true");
         return create(host, port, databaseName, secure);
      }
   }

   /** jdbc:oracle:thin:@//host:port/service, or a TCPS descriptor over SSL. */
   private static final class OracleURLFactory extends AbstractDatabaseURLFactory {
      @Override
      public String create(String host, int port, String databaseName, Map<String, String> params) {
         return "jdbc:oracle:thin:@//" + host + ":" + port + "/" + databaseName + join(copy(params), "?", "&");
      }

      @Override
      public String createSecure(String host, int port, String databaseName, Map<String, String> params) {
         // The caller's settings are still added after the descriptor in "?key=value&..." form.
         return "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCPS)(HOST=" + host + ")(PORT=" + port
               + "))(CONNECT_DATA=(SERVICE_NAME=" + databaseName + ")))" + join(copy(params), "?", "&");
      }
   }
}
