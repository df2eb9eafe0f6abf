package com.vmware.vcloud.dbmigration;

import com.vmware.vcloud.cell.management.InputUtils;
import com.vmware.vcloud.logging.LogLevel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.HibernateException;
import org.hibernate.Session;

/**
 * A {@link Predicate} class that can be used to filter out
 * tables we don't want to migrate.
 */
public class ValidTableFilter implements Predicate<String> {
    private static final Logger log = LoggerHelper.getLogger(ValidTableFilter.class);
    /**
     * Names of target tables to skip that start with cached_ or archived_.
     */
    private static final String SQL_SELECT_BULK_IGNORE = "SELECT table_name " +
        "FROM information_schema.tables " +
        "WHERE table_schema = 'public' AND table_type = 'BASE TABLE' " +
        "AND table_name LIKE 'cached_%' OR table_name LIKE 'archived_%'";
    /**
     * The value may be stored as "1"/"0" or as "true"/"false". shouldIgnoreLicensingData accepts
     * both forms.
     */
    private static final String SQL_SELECT_LICENSING_ENABLED = "SELECT value FROM config WHERE name = 'licensing.metrics.vm.enabled'";
    private static final String LICENSING_WARNING_PROMPT = "WARNING: The licensing_vm_data table is ENABLED and has %d rows.\n" +
                    "Extremely large row counts may slow migration down considerably.\n" +
                    "Would you like to skip the table to speed up migration? [Y/N]";
    private static final String LICENSING_VM_DATA = "licensing_vm_data";

    private final Set<String> ignoredClasses;

    /**
     * Creates a default filter for use with specific tables that we do
     * not wish to migrate (such as cached and archived tables).
     * 
     * @return a default filter containing some basic table blacklisting
     */
    public static ValidTableFilter from(final Session targetSession, final Session sourceSession, PrintWriter printWriter) {
        Set<String> ignoredClasses = new HashSet<>();

        try {
            List<String> bulkIgnore = targetSession.createSQLQuery(SQL_SELECT_BULK_IGNORE).list();
            ignoredClasses.addAll(bulkIgnore);

            if (shouldIgnoreLicensingData(sourceSession, printWriter)) {
                ignoredClasses.add(LICENSING_VM_DATA);
                LoggerHelper.logAndAlwaysPrintln(printWriter, log, LogLevel.INFO, "Blacklisted licensing_vm_data.");
            } else {
                LoggerHelper.logAndAlwaysPrintln(printWriter, log, LogLevel.WARN,
                        "WARNING: Not skipping licensing_vm_data. The migration will take longer.");
            }
        } catch (HibernateException | IOException e) {
            LoggerHelper.logAndAlwaysPrintln(printWriter, log, LogLevel.ERROR,
                    "An error occurred while attempting to blacklist tables: {0}", e.getMessage());
        }
        sourceSession.close();
        targetSession.close();

        // Tables that are always left out of the migration.
        ignoredClasses.add("vlan_in_use");

        ignoredClasses.add("uuid_translation_log");

        return new ValidTableFilter(ignoredClasses);
    }

    /**
     * Returns true when licensing_vm_data should be skipped. This is either because licensing
     * metrics are disabled or because the user chose to skip the table after seeing its row count.
     */
    private static boolean shouldIgnoreLicensingData(Session sourceSession, PrintWriter printWriter) throws IOException, HibernateException {
        InputUtils inputUtils = new InputUtils();
        inputUtils.setPrintWriter(printWriter);

        String licensingConfigEnabledValue = (String) sourceSession.createSQLQuery(SQL_SELECT_LICENSING_ENABLED).uniqueResult();

        // A numeric value means enabled only when it is exactly "1". Other values go through
        // Boolean.parseBoolean, so only "true" in any case enables it. A missing row (null) is
        // neither numeric nor "true", so it counts as disabled.
        boolean licensingConfigEnabled = StringUtils.isNumeric(licensingConfigEnabledValue) ?
                licensingConfigEnabledValue.equals("1") : Boolean.parseBoolean(licensingConfigEnabledValue);

        if (!licensingConfigEnabled) {
            // We don't care about the disabled data
            return true;
        } else {

            // check how much data we are ignoring
            Integer licensingConfigCount = (Integer) sourceSession.createSQLQuery(String.format(
                    "SELECT COUNT(*) AS count FROM %s",
                    LICENSING_VM_DATA
            )).uniqueResult();

            // let them choose if they want to skip or import mountains of data
            return inputUtils.readYesNo(String.format(
                    LICENSING_WARNING_PROMPT,
                    licensingConfigCount
            ), 3, true);
        }
    }
    
    private ValidTableFilter(final Set<String> ignoredClasses) {
        this.ignoredClasses = ignoredClasses;
    }

    /**
     * Accepts a table name that should be ignored.
     * 
     * @param tableName the table to ignore
     */
    public void ignore(final String tableName) {
        ignoredClasses.add(tableName);
    }

    @Override
    public boolean test(final String tableName) {
        return !ignoredClasses.contains(tableName);
    }
}
