package com.vmware.vcloud.cassandra.client;

import com.datastax.driver.core.ResultSet;
import com.vmware.vcloud.cassandra.VmMonitoringConstants;
import com.vmware.vcloud.statsfeeder.cassandra.Metric;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.Date;

/**
 * Cassandra Client Interface .
 */
public interface CassandraClient {

	/**
	 * Writes Metrics to the specific counter table.
	 * 
	 * If rollups are enabled, holding columns on the rollup tables will 
	 * be also populated for counter-specific rollup calculations.
	 * 
	 * @param metric
	 *            the metrics to write
	 * @throws Exception
	 *            If anything goes wrong during writing the metrics
	 */
	public void write(Metric metric) throws Exception;

	/**
	 * Close the connection to Cassandra
	 */
	public void close();

	/**
	 * Read metrics from Cassandra for the specified param
	 * 
	 * @param id
	 *            (currently only Vm Ids)
	 * @param counterNames
	 *            a list of counter names we are interesting in
	 * @param startTimeInMs
	 *            the start time
	 * @param endTimeInMs
	 *            the end time
	 * @return a result set with the metrics
	 * @throws Exception
	 *            If anything goes wrong during reading the results
	 */
	public ResultSet readMetrics(String id, Collection<String> counterNames, Date startTimeInMs, Date endTimeInMs)
			throws Exception;

	/**
	 * Get rolled up metrics for the given object within the time interval.
	 * 
	 * Database counterpart is represented by rollup tables.
	 *    
	 * @param type
	 * 			  The vCloud object type to query      
	 * @param id
	 *            the id of the vApp, vDC or org
	 * @param counterNames
	 *            a list of Rollup counter names we are interested in
	 * @param start
	 *            the start time
	 * @param end
	 *            the end time
	 * @return a result set with the rolled up metrics
	 * @throws Exception
	 *             If anything goes wrong during reading the results
	 */
	public ResultSet readRollupMetrics(VmMonitoringConstants.RollupType type, String id, Collection<String> counterNames, Date start, Date end)
			throws Exception;

	/**
	 * Cleanup metrics from Cassandra for the specified param
	 * 
	 * @param tableName
	 *            The table to clean up
	 * @param fieldName
	 *            The column to use for matching clean up primary key (e.g vapp_id, vdc_id, org_id)
	 * @param startTimeInMs
	 *            the timestamp used for the clean up
	 * @throws Exception
	 *            If anything goes wrong during clean up operations
	 */
	public void cleanUpRollupMetrics(VmMonitoringConstants.MetricTable tableName, String fieldName, Date startTimeInMs) throws Exception;

	
	/**
	 * @return true if the setup has been done 
	 */
	public boolean isCassandraConfigured();
	
	/**
	 * @return The Cassandra setup date
	 */
	public LocalDateTime getCassandraSetupDate();

	/**
	 * Lookup the unit of measure for a counter
	 * 
	 * @param counter
	 * 		The counter name
	 * @return The unit
	 * @throws Exception
	 * 		if anything goes wrong
	 */
	public ResultSet findCounterUnit(String counter) throws Exception;	
}
