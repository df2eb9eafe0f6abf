package com.vmware.vcloud.cassandra.client;

import com.datastax.driver.core.PreparedStatement;
import com.datastax.driver.core.Session;
import com.vmware.vcloud.cassandra.VmMonitoringConstants;
import com.vmware.vcloud.cassandra.model.CassandraSettings;

/**
 * Minimal interface for generating prepared statements for reads/writes
 *
 */
public interface CassandraStatementManager {
    /**
     * Generates a prepared statement for inserting a data point row.
     *
     * @param settings    existing Cassandra settings.
     * @param session     active Cassandra session.
     * @param counterName counter name.
     * @return Prepared statement.
     */
    PreparedStatement getVmPreparedStatement(CassandraSettings settings, Session session, String counterName);

    /**
     * Generates a prepared statement for inserting rollup metrics.
     *
     * @param settings     existing Cassandra settings.
     * @param session      active Cassandra session.
     * @param tableName    metric table name (e.g. app/vdc/org).
     * @param primaryKey   metric table primary key.
     * @param counterName  counter name.
     * @return Prepared statement.
     */
    PreparedStatement getRollupPreparedStatement(
            CassandraSettings settings,
            Session session,
            VmMonitoringConstants.MetricTable tableName,
            String primaryKey,
            String counterName);

    /**
     * Generates a prepared statement for delete metrics associated with a vApp/vDC/org.
     *
     * @param settings     existing Cassandra settings.
     * @param session      active Cassandra session.
     * @param tableName    metric table name (e.g. app/vdc/org).
     * @param primaryKey   metric table primary key.
     *
     * @return Prepared statement.
     */
    PreparedStatement getCleanUpPreparedStatement(CassandraSettings settings, Session session, VmMonitoringConstants.MetricTable tableName,
            String primaryKey);

    /**
     * Generates a prepared statement for querying counter unit.
     *
     * @param settings     existing Cassandra settings.
     * @param session      active Cassandra session.
     * @param counterName  counter name.
     *
     * @return Prepared statement.
     */
    PreparedStatement getCounterUnitPreparedStatement(CassandraSettings settings, Session session, String counterName);
}
