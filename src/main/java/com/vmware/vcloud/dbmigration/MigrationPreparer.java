/*
 * Runs the checks and target setup that must pass before data is copied from one database to
 * another. prepare drives a fixed sequence. It opens and commits an empty transaction on the
 * source and then the target to prove each one is reachable. It then has the target initialized or
 * upgraded through Db, and confirms that the source schema version, the target schema version and
 * the version this build requires are all equal. Finally it reads the target server version and
 * rejects anything older than 9.5. Each failure is logged, echoed to the shared PrintWriter and
 * raised as DbMigrationException, whose ExitReason tells connection, environment and mismatch
 * failures apart.
 */
package com.vmware.vcloud.dbmigration;

import com.vmware.cell.ExitReason;
import com.vmware.vcloud.common.db.DatabaseSchemaVersion;
import com.vmware.vcloud.common.db.impl.DatabaseVersionCompatibilityChecker;
import com.vmware.vcloud.configure.legacy.Db;
import com.vmware.vcloud.logging.LogLevel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.Comparator;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * Performs pre-migration data validation.
 */
public class MigrationPreparer {

    /**
     * Run on the target only; PostgreSQL answers with a single text row such as 9.6.3, which
     * validatePostgreSQLVersion casts to String.
     */
    private static final String SQL_SHOW_VERSION = "SHOW server_version;";

    /**
     * Lowest accepted version; it is compared through DB_VERSION_COMPARATOR, so only its major and
     * minor parts count.
     */
    private static final String MIN_SUPPORTED_POSTGRESQL_VERSION = "9.5";
    
    /**
     * Number of dot-separated parts compared; later parts are ignored, so 9.5.0 and 9.5.22 both
     * compare equal to 9.5.
     */
    private static final int POSTGRESQL_SEQUENCE_LENGTH = 2;
    
    private static final Logger log = LoggerHelper.getLogger(MigrationPreparer.class);
    
    /**
     * Orders version strings by their first two dot-separated parts, numerically rather than as
     * text, so 10.4 ranks above 9.6 even though the string 10.4 sorts first. Trace 9.6.3 against
     * 9.5: part 0 is 9 and 9, equal; part 1 is 6 and 5, so the result is signum(1) = 1. A missing
     * part counts as 0, so 9 compares equal to 9.0.
     */
    private static final Comparator<String> DB_VERSION_COMPARATOR = (a, b) -> {
        String[] aSequenceValues = a.split("\\."),
            bSequenceValues = b.split("\\.");

        for (int i = 0; i < POSTGRESQL_SEQUENCE_LENGTH; i++) {
            int aSequenceValue = sequenceValue(aSequenceValues, i),
                bSequenceValue = sequenceValue(bSequenceValues, i);

            if (aSequenceValue != bSequenceValue) {
                return Integer.signum(aSequenceValue - bSequenceValue);
            }
        }

        return 0;
    };

    /**
     * Returns the leading digits of the part at index as an integer, or 0 when the part is
     * missing or does not start with a digit.
     */
    private static int sequenceValue(final String[] sequenceValues, final int index) {
        if (index >= sequenceValues.length) {
            return 0;
        }
        // Trimming and stopping at the first non-digit tolerate text after the number: a part of
        // 4beta1 yields 4, and 11devel yields 11.
        String part = sequenceValues[index].trim();
        int end = 0;
        while (end < part.length() && part.charAt(end) >= '0' && part.charAt(end) <= '9') {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
    }

    private enum VersionSupportedStatus {
        VERSION_SUPPORTED,
        VERSION_NOT_SUPPORTED
    }

    /**
     * Shared console sink; every status and error message from this class is both logged and
     * printed here.
     */
    private final PrintWriter printWriter;

    public MigrationPreparer(final PrintWriter printWriter) {
        this.printWriter = printWriter;
    }

    /**
     * Verifies our target database will be correctly set up and makes sure the
     * two data sets, identified by the source and target {@link Session}
     * objects passed in, are compatible.
     * 
     * @param targetJdbcUrl the target database's JDBC URL
     * @param targetUsername the target database's username for authentication
     * @param targetPassword the target database's password AFTER decryption
     * @param sourceFactory the {@link SessionFactory} of the source DB being
     *            migrated from
     * @param targetFactory the {@link SessionFactory} of the target DB being
     *            migrated to
     */
    public void prepare(final String targetJdbcUrl, final String targetUsername, final String targetPassword,
            final SessionFactory sourceFactory, final SessionFactory targetFactory) throws DbMigrationException {
        // Both connections are proven before anything touches the target, so an unreachable source
        // fails with IO_ERROR before the target has been initialized or upgraded.
        checkConnection(sourceFactory);
        checkConnection(targetFactory);
        createSchema(targetJdbcUrl, targetUsername, targetPassword);
        // Each validation receives its own freshly opened session and closes it itself. The schema
        // check must follow createSchema so that the target already carries a schema version to
        // compare.
        validateSchemas(sourceFactory.openSession(), targetFactory.openSession());
        validatePostgreSQLVersion(targetFactory.openSession());
    }

    private void createSchema(String jdbcUrl, String username, String password) throws DbMigrationException {
        LoggerHelper.logAndAlwaysPrintln(printWriter, log, LogLevel.DEBUG, "Configuring the target database...");
        
        try {
            Db db = new Db(jdbcUrl, username, password, false);
            db.maybeInitializeOrUpgrade();
            LoggerHelper.logAndAlwaysPrintln(printWriter, log, LogLevel.DEBUG,
                    "Successfully configured the target database.");
        } catch (IOException | SQLException e) {
            // Any IOException or SQLException from setting up the target is reported as an
            // environment problem, ENV_NOT_OK, rather than a connection failure.
            LoggerHelper.logAndAlwaysPrintln(printWriter, log, LogLevel.ERROR,
                    "Unable to configure the target database : {0}", e.getMessage());
            throw new DbMigrationException(ExitReason.ENV_NOT_OK, e);
        }
    }
    
    private void checkConnection(final SessionFactory sessionFactory) throws DbMigrationException {
        try {
            Session session = sessionFactory.openSession();
            // An empty transaction forces Hibernate to obtain a real JDBC connection, since
            // opening a session alone need not contact the database.
            session.beginTransaction();
            session.getTransaction().commit();
            session.close();
        } catch (HibernateException e) {
            LoggerHelper.logAndAlwaysPrintln(printWriter, log, LogLevel.ERROR,
                "Unable to establish connection to database. Error: {0}", e.getMessage());
            throw new DbMigrationException(ExitReason.IO_ERROR, e);
        }
    }

    private void validateSchemas(final Session sourceSession, final Session targetSession) throws DbMigrationException {
        DatabaseVersionCompatibilityChecker compatibilityChecker = new DatabaseVersionCompatibilityChecker();

        // Nesting the doWork calls gives both raw JDBC connections at the same time. The finally
        // block closes both sessions once the inner work ends, whether it succeeds or throws.
        sourceSession.doWork(sourceConnection -> targetSession.doWork(targetConnection -> {
            try {
                DatabaseSchemaVersion sourceSchema = compatibilityChecker.getDatabaseVersion(sourceConnection);
                DatabaseSchemaVersion targetSchema = compatibilityChecker.getDatabaseVersion(targetConnection);
                DatabaseSchemaVersion requiredSchema = compatibilityChecker.getRequiredDatabaseVersion();
                // Passes only when all three versions are equal. For example, a source and target
                // that match each other but differ from the required version still fail with
                // ExitReason.OTHER.
                if (!sourceSchema.equals(targetSchema) || !sourceSchema.equals(requiredSchema)) {
                    LoggerHelper.logAndAlwaysPrintln(printWriter, log, LogLevel.ERROR,
                            "The provided source and target DB schemas do not match. Required: {0} Source: {1} Target: {2}", requiredSchema,
                            sourceSchema, targetSchema);
                    throw new DbMigrationException(ExitReason.OTHER);
                }
            } catch (IOException | SQLException e) {
                LoggerHelper.logAndAlwaysPrintln(printWriter, log, LogLevel.ERROR,
                    "Unable to validate database schemas. Error: {0}", e.getMessage());
                throw new DbMigrationException(ExitReason.ENV_NOT_OK, e);
            } finally {
                sourceSession.close();
                targetSession.close();
            }
        }));
    }

    private void validatePostgreSQLVersion(final Session targetSession) {
        try {
            String version = (String) targetSession.createSQLQuery(SQL_SHOW_VERSION)
                .uniqueResult();
            VersionSupportedStatus supportedStatus = comparePostgreSQLVersions(version);

            switch (supportedStatus) {
                case VERSION_SUPPORTED:
                    LoggerHelper.logAndAlwaysPrintln(printWriter, log, LogLevel.INFO,
                        "Target database is using PostgreSQL version {0}.", version);
                    break;
                case VERSION_NOT_SUPPORTED:
                    LoggerHelper.logAndAlwaysPrintln(printWriter, log, LogLevel.ERROR,
                        "The provided target PostgreSQL database version is not supported. Minimum Version Supported: {0} Found: {1}",
                        MIN_SUPPORTED_POSTGRESQL_VERSION, version);
                    throw new DbMigrationException(ExitReason.OTHER);
                // Reached only if a constant is added to VersionSupportedStatus without a matching
                // case here.
                default:
                    throw new AssertionError("Unexpected version supported status.");
            }
        } finally {
            // The session is closed on every path, including when the unsupported-version
            // exception is thrown.
            targetSession.close();
        }
    }

    private VersionSupportedStatus comparePostgreSQLVersions(final String version) {
        // Equal counts as supported, so a server reporting 9.5.4 passes because its first two
        // parts equal 9.5.
        boolean versionIsSupported = DB_VERSION_COMPARATOR.compare(version, MIN_SUPPORTED_POSTGRESQL_VERSION) >= 0;

        return versionIsSupported ? VersionSupportedStatus.VERSION_SUPPORTED
            : VersionSupportedStatus.VERSION_NOT_SUPPORTED;
    }
}
