package com.vmware.vcloud.cassandra;

import java.util.Calendar;

/**
 * Constants used for VM monitoring
 * 
 */
public class VmMonitoringConstants {

	/**
	 * Property keys below are looked up through the configuration service. The DEFAULT values are
	 * used when a key is absent.
	 */
	public static final String CATEGORY = "vcloud";
	public static final String CASSANDRA_NODE_KEY = "cassandra.vmm.clusters";//clusters
	public static final String CASSANDRA_USER = "cassandra.vmm.user";
	public static final String CASSANDRA_PASSWORD = "cassandra.vmm.password";
	public static final String CASSANDRA_PORT = "cassandra.vmm.port";
	public static final String CASSANDRA_TTL = "cassandra.vmm.ttl";// Time to live before data expiration
	public static final String CASSANDRA_SETUP_DATE = "cassandra.setup.date";
	public static final String CASSANDRA_KEYSPACE_NAME = "cassandra.keyspace.name";
	public static final String DEFAULT_KEYSPACE = "vcloud_metrics"; 

	// Column label use in rollup database design.
	public static final String VAPP_METRIC_PRIMARY_KEY = "vapp_id";
	public static final String VDC_METRIC_PRIMARY_KEY = "vdc_id";
	public static final String ORG_METRIC_PRIMARY_KEY = "org_id";

	/**
	 * Suffixes appended to a counter name to form its extra column names, e.g. counter "x" has
	 * columns "x.unit", "x.instance" and "x.count".
	 */
	public static final String COUNTER_UNIT_SUFFIX = ".unit";
	public static final String COUNTER_INSTANCE_SUFFIX = ".instance";
	public static final String COUNTER_COUNT_SUFFIX = ".count";
	
	public static final String CASSANDRA_USE_SSL = "cassandra.use.ssl"; 
	public static final boolean CASSANDRA_USE_SSL_DEFAULT = true;
	
	// Time units for rollups
	public static final String CASSANDRA_VAPP_TIME_ROUNDUP_KEY = "cassandra.vapp.sample.rollup.time";
	/**
	 * Rollup granularities are Calendar field constants, later passed to DateUtils.round.
	 * CassandraClientImpl accepts only MINUTE, HOUR_OF_DAY or DAY_OF_YEAR.
	 */
	public static final int CASSANDRA_VAPP_TIME_ROUNDUP_DEFAULT = Calendar.HOUR_OF_DAY;
	public static final String CASSANDRA_VDC_TIME_ROUNDUP_KEY = "cassandra.vdc.sample.rollup.time";
	public static final int CASSANDRA_VDC_TIME_ROUNDUP_DEFAULT = Calendar.HOUR_OF_DAY;
	public static final String CASSANDRA_ORG_TIME_ROUNDUP_KEY = "cassandra.org.sample.rollup.time";
	public static final int CASSANDRA_ORG_TIME_ROUNDUP_DEFAULT = Calendar.HOUR_OF_DAY;
	
	public static enum  MetricTable { 
		
		VM_METRICS("vm_metrics"), 
		VAPP_METRICS("vapp_metrics"), 
		VDC_METRICS("vdc_metrics"), 
		ORG_METRICS("org_metrics");
		
		private final String tableName;
		
		private MetricTable(String tableName) {
			this.tableName = tableName;
		}

		public String value() {
			return tableName;
		}
		
		@Override
		public String toString() {
			// The lower-cased constant name equals tableName for every value. Queries append the
			// enum itself, so both must stay in step.
			return this.name().toLowerCase();
		}
	}
	
	// Tag names used for counters. The instance and unit values are stored in
	// extra columns named after the counter with the matching suffix.
	
	public static final String INSTANCE_TAG_NAME = "instance";
	public static final String UNIT_TAG_NAME = "unit";
	public static final String INSTANCE_ALL = "all";
	
	/**
	 * Enum representing the possible VM monitoring modes.
	 *
	 */
	public static enum VmMonitoringMode { KAIROS, CASSANDRA, HYBRID, COLLECT_AND_DISCARD, NONE }
	
	public static enum RollupType {		
		VAPP,
		VDC,
		ORG
	}
}
