/*
 * Builds CQL text for VM metric inserts, rollup increments, rollup cleanup deletes and counter
 * unit lookups, prepares it on the given session, and caches each PreparedStatement in one of four
 * concurrent maps so repeat calls skip the prepare round trip. Each getter looks up its map by a
 * key derived from its arguments and builds and prepares a query only on a miss. Settings and
 * session are read only on that miss, so the keyspace and TTL in a cached statement stay fixed for
 * the life of this object.
 */
package com.vmware.vcloud.cassandra.client.impl;

import com.datastax.driver.core.PreparedStatement;
import com.datastax.driver.core.Session;
import com.vmware.vcloud.cassandra.VmMonitoringConstants;
import com.vmware.vcloud.cassandra.client.CassandraStatementManager;
import com.vmware.vcloud.cassandra.model.CassandraSettings;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CassandraStatementManagerImpl implements CassandraStatementManager {

   private static final Logger log = LoggerHelper.getLogger(CassandraStatementManagerImpl.class);

   /**
    * Keyed by counter name alone and holds the INSERT statements for the VM metrics table.
    */
   private final Map<String, PreparedStatement> vmPrepStatements = new ConcurrentHashMap<>();

   /**
    * Keyed by the table's string form joined directly to the counter name.
    */
   private final Map<String, PreparedStatement> rollupPrepStatements = new ConcurrentHashMap<>();

   /**
    * Keyed by table only, so each metric table gets one DELETE statement.
    */
   private final Map<VmMonitoringConstants.MetricTable, PreparedStatement> cleanupPrepStatements = new ConcurrentHashMap<>();

   private final Map<String, PreparedStatement> counterUnitPrepStatements = new ConcurrentHashMap<>();

   /* (non-Javadoc)
    * @see com.vmware.vcloud.cassandra.client.CassandraStatementManager#getVmPreparedStatement(com.vmware.vcloud.cassandra.model.CassandraSettings, com.datastax.driver.core.Session, java.lang.String)
    */
   @Override
   public PreparedStatement getVmPreparedStatement(CassandraSettings settings, Session session, String counterName) {
      // computeIfAbsent on a ConcurrentHashMap runs the lambda at most once per key, and other
      // updates to the map may wait while it runs. If prepare throws, nothing is stored and the
      // exception reaches the caller.
      PreparedStatement statement =
         this.vmPrepStatements.computeIfAbsent(counterName, stat -> {
            log.trace("Vm PreparedStatement not found for: {0}", counterName);
            return session.prepare(getVmQueryString(counterName, settings));
         });

      return statement;
   }

   /* (non-Javadoc)
    * @see com.vmware.vcloud.cassandra.client.CassandraStatementManager#getRollupPreparedStatement(com.vmware.vcloud.cassandra.model.CassandraSettings, com.datastax.driver.core.Session, com.vmware.vcloud.cassandra.VmMonitoringConstants.MetricTable, java.lang.String, java.lang.String)
    */
   @Override
   public PreparedStatement getRollupPreparedStatement(CassandraSettings settings, Session session, VmMonitoringConstants.MetricTable tableName,
      String primaryKey, String counterName) {
      // The primary key column is not part of this key, so the first primaryKey seen for a table
      // and counter sets the prepared WHERE column.
      String key = tableName + counterName;

      PreparedStatement statement =
         this.rollupPrepStatements.computeIfAbsent(key, stat -> {
            log.trace("Rollup PreparedStatement not found for entity: {0}, counter: {1}", tableName, counterName);
            return session.prepare(getRollupQueryString(settings, tableName, counterName, primaryKey));
         });

      return statement;
   }

   /* (non-Javadoc)
    * @see com.vmware.vcloud.cassandra.client.CassandraStatementManager#getCleanUpPreparedStatement(com.vmware.vcloud.cassandra.model.CassandraSettings, com.datastax.driver.core.Session, com.vmware.vcloud.cassandra.VmMonitoringConstants.MetricTable, java.lang.String)
    */
   @Override
   public PreparedStatement getCleanUpPreparedStatement(CassandraSettings settings, Session session, VmMonitoringConstants.MetricTable tableName,
      String primaryKey) {

      PreparedStatement statement =
         this.cleanupPrepStatements.computeIfAbsent(tableName, stat -> {

            log.trace("Rollup ClenaUp PreparedStatement not found for entity: {0}", tableName);
            return session.prepare(getCleanupQueryString(settings, tableName, primaryKey));
         });

      return statement;
   }

   @Override
   public PreparedStatement getCounterUnitPreparedStatement(CassandraSettings settings, Session session, String counter) {

      PreparedStatement statement =
         this.counterUnitPrepStatements.computeIfAbsent(counter, stat -> session.prepare(getCounterUnitQueryString(counter, settings)));

      return statement;
   }

   private String getCounterUnitQueryString(String counter, CassandraSettings settings) {
      // For counter cpu this reads column "cpu.unit" and returns at most one row whose unit is
      // above zero.
      String query = "SELECT \"" + counter + ".unit\" FROM " + settings.getKeyspace() + "." + VmMonitoringConstants.MetricTable.VM_METRICS
         + " WHERE \"" + counter + ".unit" + "\" > 0 LIMIT 1 ALLOW FILTERING";

      return query;
   }

   private String getCleanupQueryString(CassandraSettings settings, VmMonitoringConstants.MetricTable tableName, String primaryKey) {
      // Binds the primary key value first, then the sample_time cutoff, and removes rows for that
      // id older than the cutoff.
      String deleteQs = "DELETE FROM " + settings.getKeyspace() + "." + tableName + " WHERE " + primaryKey
         + "= ? AND sample_time < ?";

      return deleteQs;
   }

   private String getVmQueryString(String counterName, CassandraSettings settings) {
      // Counter cpu yields columns "cpu", "cpu.instance" and "cpu.unit" after the five id and time
      // columns, matching the eight bind markers in that order.
      String inject = "INSERT INTO " + settings.getKeyspace() + "." + VmMonitoringConstants.MetricTable.VM_METRICS
         + " (\"vm_id\", \"vapp_id\", \"vdc_id\", \"org_id\", \"sample_time\", \"" + counterName
         + "\", \"" + counterName + ".instance" + "\", \"" + counterName
         + ".unit" + "\" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?) USING TTL " + settings.getTtl();

      return inject;
   }

   private String getRollupQueryString(CassandraSettings settings, VmMonitoringConstants.MetricTable tableName, String counterName, String primaryKey) {
      // Each execution adds the bound value to the counter column and raises its .count column by
      // one. The binds are value, primary key and sample_time, in that order.
      String inject = "UPDATE " + settings.getKeyspace() + "." + tableName + " SET \"" + counterName + "\" = \""
         + counterName + "\" + ?, \"" + counterName + ".count" + "\" = \"" + counterName + ".count\" + 1  WHERE \""
         + primaryKey + "\" = ? AND \"sample_time\" = ? ";

      return inject;
   }
}
