/*
 * Shared helpers for export and import: null-tolerant closing of JDBC objects, connecting and
 * disconnecting a database context, and converting between an int and four bytes.
 * connectToDatabase takes its settings either from the tool's configuration, when no properties
 * are passed, or from user properties. For user properties, arePropertiesValid is the check for
 * required keys, since that path reads db-type and port without null checks. generateByte and
 * byteArrayToInt are inverse big-endian conversions.
 */
package com.vmware.vcloud.diagnostics.tools.dataexport;

import com.vmware.vcloud.common.crypto.IEncryption;
import com.vmware.vcloud.common.configuration.DatabaseType;
import com.vmware.vcloud.common.install.BaseDatabaseContext;
import com.vmware.vcloud.common.db.SecureDatabaseURLFactory;
import com.vmware.vcloud.common.db.AbstractDatabaseURLFactory;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.configuration.AbstractConfiguration;

/**
 * Provides common utility functions for both export and import utility.
 */
public class DataExportUtility {
    private static final Logger log = LoggerHelper.getLogger(DataExportUtility.class.getName());

    /**
     * Accepts null; a failure to close is logged at warn level and not thrown, so it can be used
     * in finally blocks.
     */
    public static void closeQuietly(ResultSet rs) {
        try {
            if (rs != null) {
                rs.close();
            }
        } catch (SQLException e) {
            log.warn(e, "Could not close result set.");
        }
    }

    public static void closeQuietly(Statement stmt) {
        try {
            if (stmt != null) {
                stmt.close();
            }
        } catch (SQLException e) {
            log.warn(e, "Could not close statement.");
        }
    }

    /**
     * Converts byte array to integer.
     *
     * @param bytes Assumes the byte array will be of length 4.
     */
    public static int byteArrayToInt(byte [] bytes) {
        // Only bytes[0] is left unmasked, because its sign bits are shifted out above bit 31. The
        // other bytes are masked with 0xFF so their sign extension cannot fill the upper bits. For
        // example, {0x00, 0x00, 0x01, 0x2C} gives 300 and {0xFF, 0xFF, 0xFF, 0xFF} gives -1. Fewer
        // than four bytes throws ArrayIndexOutOfBoundsException, and bytes past index 3 are
        // ignored.
        return bytes[0] << 24
               | (bytes[1] & 0xFF) << 16
               | (bytes[2] & 0xFF) << 8
               | (bytes[3] & 0xFF);
    }

    /**
     * Checks if valid information is provided for database connectivity.
     */
    public static boolean arePropertiesValid(Properties props) {
        // Only presence is checked, so an empty value passes; the optional "instance" key is not
        // required.
        if (props.getProperty("port") == null ||
            props.getProperty("database-ip") == null ||
            props.getProperty("servicename") == null ||
            props.getProperty("db-type") == null ||
            props.getProperty("username") == null ||
            props.getProperty("password") == null) {
            return false;
        }
        return true;
    }

    /**
     * Make database connection using the user provided properties or global.properties.
     */
    public static boolean connectToDatabase(
            BaseDatabaseContext databaseContext,
            IEncryption encryptionService,
            AbstractConfiguration localConfiguration,
            Properties dbProperties) {
        String jdbcUrl;
        String username;
        String password;

        // If the user didn't provide any option to connect to database, we will be using global.properties
        if (dbProperties == null) {
            log.debug("Connecting to database using global.properties");
            jdbcUrl = localConfiguration.getString("database.jdbcUrl");
            username = localConfiguration.getString("database.username");
            password = getDatabasePassword(encryptionService, localConfiguration);
        } else { // User provided properties file
            log.debug("Connecting to database using user provided properties file");
            String databaseTypeProvided = dbProperties.getProperty("db-type");
            DatabaseType databaseType = null;
            try {
                // Whitespace and case are normalized, so " ms_sql " becomes MS_SQL; an unknown
                // name logs and returns false. db-type must be present, since a null value throws
                // here instead of returning false.
                databaseType = DatabaseType.valueOf(databaseTypeProvided.trim().toUpperCase());
            } catch (IllegalArgumentException e) {
                log.error("Invalid db type is provided {0}", databaseTypeProvided);
                return false;
            }
            log.debug("Database type is {0}", databaseType);
            Map<String, String> additionalParameters = null;
            // "instance" is used only for MS_SQL and ignored for other types; without it the URL
            // factory gets null additional parameters.
            if (databaseType == DatabaseType.MS_SQL &&
                dbProperties.getProperty("instance") != null) {
                additionalParameters = new HashMap<String, String>();
                String instance = dbProperties.getProperty("instance");
                additionalParameters.put("instance", instance);
            }
            SecureDatabaseURLFactory urlFactory = AbstractDatabaseURLFactory.create(databaseType);
            // A port that is not an integer throws NumberFormatException, which this method does
            // not catch.
            int port = Integer.parseInt(dbProperties.getProperty("port"));
            jdbcUrl = urlFactory.create(dbProperties.getProperty("database-ip"), port,
                    dbProperties.getProperty("servicename"), additionalParameters);
            username = dbProperties.getProperty("username");
            password = dbProperties.getProperty("password");
        }
        // The password is never logged, only the URL and username.
        log.debug("Database url is {0} and username is {1}", jdbcUrl, username);
        try {
            // A connection failure is logged at debug level with its details and at error level
            // with the exception, then reported as false.
            databaseContext.connect(jdbcUrl, username, password);
        } catch (SQLException e) {
            log.debug("Error connecting to database with user {0} and url {1}. Error is {2}", username, jdbcUrl, e.getMessage());
            log.error(e, "Could not connect to database");
            return false;
        }
        log.debug("Successfully connected to database");
        return true;
    }

    private static String getDatabasePassword(IEncryption encryptionService, AbstractConfiguration localConfiguration) {
        String encryptedPassword = localConfiguration.getString("database.password");
        return encryptionService.Decrypt(encryptedPassword);
    }

    /**
     * Cleans up resources used for database connection.
     */
    public static void cleanUp(BaseDatabaseContext databaseContext) {
        try {
            databaseContext.disconnect();
        } catch (SQLException e) {
            log.error(e, "Could not cleanup databaseContext, Error is {0}", e.getMessage());
        }
    }

    /**
     * Converts a given integer to its four bytes, most significant byte first.
     */
    public static byte[] generateByte(int value) {
        // Each cast keeps the low eight bits, giving most significant byte first. For example, 300
        // becomes {0, 0, 1, 44} and -1 becomes {-1, -1, -1, -1}; byteArrayToInt turns both back
        // into the same value.
        return new byte[] {
            (byte)(value >>> 24),
            (byte)(value >>> 16),
            (byte)(value >>> 8),
            (byte)value
        };
    }
}
