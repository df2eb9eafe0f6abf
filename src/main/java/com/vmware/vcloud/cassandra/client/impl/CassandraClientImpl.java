/*
 * Stores and queries VM monitoring samples in Cassandra. initialize loads the stored settings,
 * validates them, reads tuning values from the configuration service and connects with one retry.
 * This leaves a cluster and session that later calls reach through getSession, which reconnects
 * when the session is missing or closed. write sends each double-valued point of a metric to the
 * VM table in one batch and, when rollups are on, also writes each point into the vApp, vDC and
 * org tables with its timestamp rounded to the configured calendar field. Reads build CQL selects
 * from the requested counter names, and cleanup deletes rollup rows in batches for every distinct
 * id.
 */
package com.vmware.vcloud.cassandra.client.impl;

import com.datastax.driver.core.BatchStatement;
import com.datastax.driver.core.Cluster;
import com.datastax.driver.core.PreparedStatement;
import com.datastax.driver.core.ResultSet;
import com.datastax.driver.core.Row;
import com.datastax.driver.core.Session;
import com.datastax.driver.core.SimpleStatement;
import com.datastax.driver.core.Statement;
import com.vmware.vcloud.cassandra.VmMonitoringConstants;
import com.vmware.vcloud.cassandra.VmMonitoringConstants.MetricTable;
import com.vmware.vcloud.cassandra.VmMonitoringConstants.RollupType;
import com.vmware.vcloud.cassandra.client.CassandraClient;
import com.vmware.vcloud.cassandra.client.CassandraConnectionFactory;
import com.vmware.vcloud.cassandra.client.CassandraStatementManager;
import com.vmware.vcloud.cassandra.dao.CassandraSettingsDao;
import com.vmware.vcloud.cassandra.model.CassandraSettings;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.statsfeeder.cassandra.AbstractDataPoint;
import com.vmware.vcloud.statsfeeder.cassandra.DoubleDataPoints;
import com.vmware.vcloud.statsfeeder.cassandra.Metric;

import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.retry.RetryCallback;
import org.springframework.retry.RetryContext;
import org.springframework.retry.backoff.FixedBackOffPolicy;
import org.springframework.retry.policy.SimpleRetryPolicy;
import org.springframework.retry.support.RetryTemplate;

/**
 * Default implementation of {@link CassandraClient}
 */
public class CassandraClientImpl implements CassandraClient {

	private static final Logger log = LoggerHelper.getLogger(CassandraClient.class);
	
	@Autowired
	private CassandraConnectionFactory cnxFactory;
	
	@Autowired
	private CassandraSettingsDao cassandraSettingsDao;
	
	@Autowired
	private ConfigurationService configurationService;
	
	@Autowired 
	private  CassandraStatementManager statementManager;
	
	/**
	 * Loaded in initialize; null when nothing is stored, in which case the client stays
	 * unconfigured and no connection is made.
	 */
	private CassandraSettings settings;
	
	private Cluster cluster;
	
    /**
     * Total connection attempts given to the retry policy, so a failed first connect is retried
     * once.
     */
    private static final int MAX_ATTEMPTS = 2;

    /**
     * Fixed delay between connection attempts, used when the configuration has no value for the
     * reconnect key.
     */
    private static final int CASSANDRA_RECONNECT_TIMEOUT_DEFAULT = 5; //seconds
    private static final String CASSANDRA_RECONNECT_TIMEOUT_KEY = "cassandra.reconnect.timeout.seconds";
    private static final String CASSANDRA_READ_TIMEOUT_KEY = "cassandra.client.timeout.seconds";
    private static final String CASSANDRA_CLEANUP_BATCH_SIZE_KEY = "cassandra.cleanup.batch.size";
    
    private static final int CASSANDRA_CLEANUP_BATCH_SIZE_DEFAULT = 500;
    /**
     * Five minutes in seconds (300); initialize converts the configured value to milliseconds for
     * queryTimeoutMs.
     */
    private static final long CASSANDRA_READ_TIMEOUT_DEFAULT = TimeUnit.MINUTES.toSeconds(5l); // seconds

    public static final String MONITORING_ROLLUP_ENABLED_KEY = "vmm.rollup.metrics.enabled";
    public static boolean MONITORING_ROLLUP_ENABLED_DEFAULT = true;
    
    /**
     * Holds a Calendar field constant (MINUTE, HOUR_OF_DAY or DAY_OF_YEAR) that roundUpDate passes
     * to DateUtils.round for this rollup level.
     */
    private int vappRollupTime;
	private int vdcRollupTime;
	private int orgRollupTime;
	
	private Session session;
	/**
	 * Null until initialize runs; set false when settings are missing, incomplete or throw while
	 * being checked, and true only once every check passes.
	 */
	private Boolean cassandraConfigured = null;
	private boolean rollupEnabled;
	private int queryTimeoutMs;
	/**
	 * Maximum number of delete statements per unlogged batch in cleanUpRollupMetrics.
	 */
	private int batchSize;
	
	/**
	 * Runs after injection, and again from getSession whenever the session is null or closed, so
	 * each call rereads settings and configuration before reconnecting.
	 */
	@PostConstruct
    private void initialize() throws Exception {
	
		settings = cassandraSettingsDao.getVmMonitoringSettings();
		
		// if the config wasn't found, assume Cassandra has not been setup
		// and do not write to Cassandra.
		if (settings == null) {
			cassandraConfigured = false;
			return;
		}
		
		// If the configuration was found, but is not valid, assume Cassandra 
		// has not been setup. Write also checks this before writing.
		try {
    		// An exception raised by these checks, for example from a null node list or username,
    		// is caught below and also marks the client as unconfigured.
    		if (settings.getNodes().size() <=0 
    				|| settings.getPort() <= 0
    				|| settings.getUsername().isEmpty()
    				|| settings.getPassword().isEmpty()
    				|| settings.getTtl() <= 0
    				|| settings.getSetupDate() == null
    				|| settings.getKeyspace() == null) {
    			
    			cassandraConfigured = false;
    			return;
    		}
    		cassandraConfigured = true;
		}
		catch(Exception e) {
		    cassandraConfigured = false;
		    return;
		}
		
		// With two attempts and a fixed back-off, a failed connection is retried once after
		// reconnectTimout seconds; a second failure leaves initialize through the outer catch.
		RetryTemplate retryTemplate = new RetryTemplate();
        SimpleRetryPolicy retryPolicy = new SimpleRetryPolicy();
        retryPolicy.setMaxAttempts(MAX_ATTEMPTS);
        FixedBackOffPolicy backOffPolicy = new FixedBackOffPolicy();
        int reconnectTimout = configurationService.getInteger(CASSANDRA_RECONNECT_TIMEOUT_KEY, CASSANDRA_RECONNECT_TIMEOUT_DEFAULT);
        backOffPolicy.setBackOffPeriod(TimeUnit.SECONDS.toMillis(reconnectTimout));
        
        rollupEnabled = configurationService.getBoolean(MONITORING_ROLLUP_ENABLED_KEY, MONITORING_ROLLUP_ENABLED_DEFAULT);
        // A configured value of 30 gives 30000 ms; the int cast holds up to Integer.MAX_VALUE
        // milliseconds, about 24.8 days.
        queryTimeoutMs = (int)TimeUnit.SECONDS.toMillis(configurationService.getLong(CASSANDRA_READ_TIMEOUT_KEY, CASSANDRA_READ_TIMEOUT_DEFAULT));
        batchSize = configurationService.getInteger(CASSANDRA_CLEANUP_BATCH_SIZE_KEY, CASSANDRA_CLEANUP_BATCH_SIZE_DEFAULT);
        
        vappRollupTime = configurationService.getInteger(VmMonitoringConstants.CASSANDRA_VAPP_TIME_ROUNDUP_KEY, VmMonitoringConstants.CASSANDRA_VAPP_TIME_ROUNDUP_DEFAULT);
        // Only minute, hour or day-of-year rounding is accepted; any other value falls back to the
        // hourly default and a warning is logged.
        if (vappRollupTime != Calendar.MINUTE && vappRollupTime != Calendar.HOUR_OF_DAY && vappRollupTime != Calendar.DAY_OF_YEAR) {
        	vappRollupTime = VmMonitoringConstants.CASSANDRA_VAPP_TIME_ROUNDUP_DEFAULT;
        	log.warn("Invalid rollup value for vapp:{0}", vappRollupTime);
        }
        vdcRollupTime = configurationService.getInteger(VmMonitoringConstants.CASSANDRA_VDC_TIME_ROUNDUP_KEY, VmMonitoringConstants.CASSANDRA_VDC_TIME_ROUNDUP_DEFAULT);
        if (vdcRollupTime != Calendar.MINUTE && vdcRollupTime != Calendar.HOUR_OF_DAY && vdcRollupTime != Calendar.DAY_OF_YEAR) {
        	int invalidVdcRollupTime = vdcRollupTime;
        	vdcRollupTime = VmMonitoringConstants.CASSANDRA_VDC_TIME_ROUNDUP_DEFAULT;
        	log.warn("Invalid rollup value for vdc:{0}", invalidVdcRollupTime);
        }
        orgRollupTime = configurationService.getInteger(VmMonitoringConstants.CASSANDRA_ORG_TIME_ROUNDUP_KEY, VmMonitoringConstants.CASSANDRA_ORG_TIME_ROUNDUP_DEFAULT);
        if (orgRollupTime != Calendar.MINUTE && orgRollupTime != Calendar.HOUR_OF_DAY && orgRollupTime != Calendar.DAY_OF_YEAR) {
        	orgRollupTime = VmMonitoringConstants.CASSANDRA_ORG_TIME_ROUNDUP_DEFAULT;
        	log.warn("Invalid rollup value for org:{0}", orgRollupTime);
        }
        
        retryTemplate.setRetryPolicy(retryPolicy);
        retryTemplate.setBackOffPolicy(backOffPolicy);
        
        try {
            retryTemplate.execute(new RetryCallback<Void, Exception>() {
                @Override
                public Void doWithRetry(RetryContext context) throws Exception {
                    try {
                        log.debug("Initializing casssandra's client connection to the cluster");
                        // Closing the earlier cluster first means a reconnect or retry does not
                        // leave the previous cluster's connections open.
                        if (cluster != null) {
                            cluster.close();
                        }
                        cluster = cnxFactory.createCluster(settings);
                        // Binding the session to the configured keyspace lets the VM queries name
                        // vm_metrics without a keyspace prefix.
                        session =  cluster.connect(settings.getKeyspace());
                        log.debug("Client connected");
                        return null;
                    } catch (Exception e) {
                        log.debug(e,"Unable to connect to Cassandra cluster nodes:{0}, port:{1}, , retryCount:{2}, next attempt in {3} seconds",
                                settings.getNodes(), settings.getPort(), context.getRetryCount(), reconnectTimout );
                        // Rethrowing makes the retry template try again, or, after the last
                        // attempt, hand the exception to the outer catch.
                        throw e;
                    }
                }
            });
        } catch (Exception e) {
            log.error(e,"Failure connecting to Cassandra cluster nodes:{0}, port:{1}", settings.getNodes(), settings.getPort());
            throw e;
        }
	}
	
	@Override
	public LocalDateTime getCassandraSetupDate() {
		return settings.getSetupDate();
	}
	
	@Override
	public boolean isCassandraConfigured() {
		return cassandraConfigured;
	}
	
	/**
	 * If initialize returns early because settings are missing or invalid, the session field is
	 * left unchanged and is returned as it is.
	 */
	private Session getSession() throws Exception {
	    if (session == null || session.isClosed()) {
	        initialize();
	    }
	return session;
	}
	
	/**
	 * Enable roll-up of metrics based on the configured calendar field.  
	 * @param entity
	 * 		The entity for rolling up
	 * @param date
	 * 		The source date stamp
	 * @return	The rolled up date depending on the configured value for the entity type
	 */
	private Date roundUpDate(MetricTable entity, Date date) {
		// With HOUR_OF_DAY, 10:29:59 rounds to 10:00 and 10:30:00 rounds up to 11:00, so samples
		// in the same bucket share one rollup row; VM_METRICS and any other table keep the
		// original date.
		switch(entity) {
		case VAPP_METRICS:
			return DateUtils.round(date, vappRollupTime);
         case VDC_METRICS:
        	 return DateUtils.round(date, vdcRollupTime);
         case ORG_METRICS:
        	 return DateUtils.round(date, orgRollupTime);
         default:
        	 return date;
		}
	}
	
	/**
	 * Each double-valued point is executed as its own statement, binding value, entity id and
	 * rounded timestamp in that order, which must match the markers of the statement manager's
	 * prepared insert; points of other types are skipped.
	 */
	private void updateMetricRollup(MetricTable tableName, String primaryKey, String counterName, String id, List<? extends AbstractDataPoint> dataPoints) 
		throws Exception {

		PreparedStatement statement  = statementManager.getRollupPreparedStatement(settings, getSession(), tableName, primaryKey, counterName);
		Session session = getSession();

		for (AbstractDataPoint adp : dataPoints) {
			if (adp instanceof DoubleDataPoints) {
				DoubleDataPoints dp = (DoubleDataPoints) adp;
				session.execute(statement.bind(
						dp.getValue(),
						id,
						roundUpDate(tableName, dp.getTimestamp())
						));
			}
		}
	}
	
	@Override
	public void write(Metric metric) throws Exception {
		String vmId = metric.getVmId();
		String vappId = metric.getVappId();
		String vdcId = metric.getVdcId();
		String orgId = metric.getOrgId();
		String counterName = metric.getCounterName();

		// if cassandra wasn't setup, don't log an error 
		// as it is valid that cassandra is not setup.
		if (!isCassandraConfigured()){
			log.trace("Write called on Cassandra Client even though Cassandra has not been configured, aborting.");
			return;
		}

		// if the config wasn't found or was invalid, assume Cassandra has not been setup
		// or has a problem and do not write to Cassandra.
		if (settings == null) {
			log.trace("Cassandra settings not found in DB");
			return;
		}
		
		// Binds vm, vApp, vDC and org ids, timestamp, value, instance and unit for each
		// double-valued point; other point types are skipped and the whole metric is sent as one
		// logged batch.
		PreparedStatement statement  = statementManager.getVmPreparedStatement(settings, getSession(), counterName);
		BatchStatement batchStatement = new BatchStatement();

		for (AbstractDataPoint datapoint : metric.getDataPoints()) {
			if (datapoint instanceof DoubleDataPoints) {
				DoubleDataPoints dp = (DoubleDataPoints) datapoint;
				batchStatement.add(statement.bind(
						vmId, 
						vappId, 
						vdcId, 
						orgId, 
						dp.getTimestamp(), 
						dp.getValue(),
						metric.getInstance(),
						metric.getUnit().getValue()));
			}
		}
		getSession().execute(batchStatement);

		// if the roll-up behavior is enabled (by default is enabled),
		// populate the counter-specific tables holding the aggregation columns;
		// aggregation values are stored per object ref id and sample date.
		if (rollupEnabled) {
			// The same points are written once per rollup level; an exception from any of these
			// calls propagates after the VM batch above has already executed.
			updateMetricRollup(MetricTable.VAPP_METRICS, VmMonitoringConstants.VAPP_METRIC_PRIMARY_KEY, counterName, vappId, metric.getDataPoints()); 
			updateMetricRollup(MetricTable.VDC_METRICS, VmMonitoringConstants.VDC_METRIC_PRIMARY_KEY, counterName, vdcId, metric.getDataPoints()); 
			updateMetricRollup(MetricTable.ORG_METRICS, VmMonitoringConstants.ORG_METRIC_PRIMARY_KEY, counterName, orgId, metric.getDataPoints()); 
		}
	}

	/**
     * Read metrics from Cassandra VM table
     * 
	 * @return ResultSet containing metric samples.
	 */
	@Override
	public ResultSet readMetrics(String vmId, Collection<String> counterNames, Date start, Date end) throws Exception {

		// The three markers are bound in order to the VM id, start and end, so both ends of the
		// range are inclusive.
		String whereClause = " WHERE vm_id = ? AND sample_time >= ? and sample_time <= ?";
		
		return buildQueryString(counterNames, start, end, vmId, whereClause);
	}
	
	/**
     * Read rolled up metrics 
     * 
	 * @return ResultSet containing rolled up metric samples.
	 */
	@Override
	public ResultSet readRollupMetrics(RollupType type, String id, Collection<String> counterNames, Date start, Date end) throws Exception {

		switch(type){
		case VAPP : return buildRollupResultSet(MetricTable.VAPP_METRICS, VmMonitoringConstants.VAPP_METRIC_PRIMARY_KEY, counterNames, id, start, end);
		case VDC : return buildRollupResultSet(MetricTable.VDC_METRICS, VmMonitoringConstants.VDC_METRIC_PRIMARY_KEY, counterNames, id, start, end);
		case ORG : return buildRollupResultSet(MetricTable.ORG_METRICS, VmMonitoringConstants.ORG_METRIC_PRIMARY_KEY, counterNames, id, start, end);
		default: return null;
		}
	}

	@Override
	public ResultSet findCounterUnit(String counter) throws Exception {
		
		// The statement manager prepares the counter-unit query on each call, and it is executed
		// with no bound values.
		PreparedStatement statement  = statementManager.getCounterUnitPreparedStatement(settings, session, counter);
		return getSession().execute(statement.bind());
	}
	
	// utility method to wrap query timeout management.
	private ResultSet executeSelectQuery(String query) throws Exception {
		Statement statement = new SimpleStatement(query);
		// Only selects run through this helper get queryTimeoutMs; the prepared reads below rely
		// on the driver's configured read timeout.
		statement.setReadTimeoutMillis(queryTimeoutMs);
		return getSession().execute(statement);
	}
	
    /**
     * Clean up rollup rows for every id found in the given table
     *
     * @throws Exception if the clean up fails
     */
	@Override
	public void cleanUpRollupMetrics(MetricTable tableName, String primaryKey, Date startTime) throws Exception {
		
		// Ids come from a SELECT DISTINCT on the key column, so each id gets one delete statement.
		ResultSet idRows = getRollupIds(primaryKey, tableName);
	
		PreparedStatement statement = statementManager.getCleanUpPreparedStatement(settings, session, tableName, primaryKey);
		
	    BatchStatement batchStatement = new BatchStatement(BatchStatement.Type.UNLOGGED);
        batchStatement.setReadTimeoutMillis(queryTimeoutMs);
	    
	    int currentBatchSize = 0;
	    
		// A full batch is executed before the next statement is added: with batchSize 500 and 1200
		// ids, batches of 500, 500 and 200 run; null ids are skipped and not counted.
		for(Row id : idRows) {
			if (id.isNull(0)){
				continue;
			}
			
			if (currentBatchSize >= batchSize) {
				getSession().execute(batchStatement);
						
				currentBatchSize = 0;
				// The same batch object is reused for the next group of deletes.
				batchStatement.clear();
			}

			batchStatement.add(statement.bind(id.getString(0), startTime));
			
			currentBatchSize++;
		}

		// Sends the remainder; when every id was null or no ids were found, nothing is executed.
		if (batchStatement.size() > 0)  {
			getSession().execute(batchStatement);
		}
	}

    private ResultSet buildRollupResultSet(MetricTable tableName, String primaryKey, Collection<String> counterNames, String id, Date start, Date end) throws Exception {
		// Selects the key and sample_time, then each counter's value column and its .count column;
		// for a counter named cpu the list gains "cpu" and "cpu.count". Quoting keeps names with
		// dots or upper case as exact column names.
		StringBuilder sql = new StringBuilder("SELECT "+" \"" + primaryKey + "\", \"sample_time\"");

		for (String counter : counterNames) {
			// escape double quotes so the counter name stays inside the quoted identifier
			String quotedCounter = counter.replace("\"", "\"\"");
			sql.append(", \"" + quotedCounter + "\"");
			sql.append(", \"" + quotedCounter + VmMonitoringConstants.COUNTER_COUNT_SUFFIX + "\"");
		}
		
		sql.append(" FROM ");
		// Rollup tables are named with the keyspace prefix taken from the settings.
		sql.append(settings.getKeyspace());
		sql.append(".");
		// Appending the enum uses its toString, the lowercased constant name, so VAPP_METRICS
		// becomes vapp_metrics.
		sql.append(tableName);
		sql.append(" WHERE ");
		sql.append(primaryKey + " = ?"+" AND sample_time >= ? and sample_time <= ? ");
		
		// Prepared on every call because the column list depends on the requested counters; id,
		// start and end fill the three markers, inclusive at both ends.
		PreparedStatement prepared = getSession().prepare(sql.toString());
		
		ResultSet rs = getSession().execute(prepared.bind(id, start, end));
		
		return rs;
	}
 	
	private ResultSet getRollupIds(String primaryKey, MetricTable tableName) throws Exception {
		// The table is named through MetricTable.toString, the lowercased constant name, and is
		// resolved in the session's keyspace.
		String query = "SELECT DISTINCT "+primaryKey+" FROM "+tableName;
		return executeSelectQuery(query);
	}
	
	private ResultSet buildQueryString(Collection<String> counterNames, Date startTimeInMs, Date endTimeInMs, String id, String whereClause) throws Exception {
	
		// For each counter three columns follow the fixed ones, for example "mem", "mem.instance"
		// and "mem.unit".
		StringBuilder sql = new StringBuilder("SELECT "+" \"vm_id\", \"sample_time\"");

		for (String counter : counterNames) {
			// escape double quotes so the counter name stays inside the quoted identifier
			String quotedCounter = counter.replace("\"", "\"\"");
			sql.append(", \"" + quotedCounter + "\"");
			sql.append(", \"" + quotedCounter+VmMonitoringConstants.COUNTER_INSTANCE_SUFFIX+ "\"");
			sql.append(", \"" + quotedCounter+VmMonitoringConstants.COUNTER_UNIT_SUFFIX + "\"");
		}
		

		sql.append(" FROM ");
		// MetricTable.toString yields vm_metrics, resolved in the keyspace the session was
		// connected to.
		sql.append(MetricTable.VM_METRICS);
		sql.append(whereClause);
		
		PreparedStatement prepared = getSession().prepare(sql.toString());
		 
		ResultSet rs = getSession().execute(prepared.bind(id, startTimeInMs, endTimeInMs));
		
		return rs;
	}

	@Override
	public void close() {
		// The session is closed before its cluster; the fields keep their references, so a later
		// getSession sees a closed session and reconnects through initialize.
		if ( session != null) {
			log.debug( "Shutting down cassandra session");
			session.close();
		}
		
		if ( cluster != null) {
			log.debug( "Shutting down cassandra cluster");
			cluster.close();
		}
	}
}
