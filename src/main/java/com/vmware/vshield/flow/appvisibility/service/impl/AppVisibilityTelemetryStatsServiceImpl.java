/*
 * Keeps running per-metric telemetry counters in a database key-value entry, stored as a JSON map
 * from MetricType to stats data. Each public call takes statsLock, reads the whole map with
 * getSummaryStats, changes one entry and writes the whole map back with setSummaryStats.
 * addMetricCount adds a delta, building a fresh four-entry map when nothing readable is stored.
 * getAndClearCount returns a metric's stored count and, once its recorded purge date is more than
 * 90 whole days old, resets that count to zero and stamps the current date.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityTelemetryStatsData;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityFlowService;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityService;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityTelemetryStatsService;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.telemetry.common.MetricType;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Application Rule Manager telemetry service
 * This service class saves persistent counters of ARM sessions, monitors, flows
 * and analyzed flows. The stats are purged once more than 90 days have passed
 * since the last purge
 */
@Service
public class AppVisibilityTelemetryStatsServiceImpl implements IAppVisibilityTelemetryStatsService {

	private static Logger logger = Logger.getLogger();

	/**
	 * One lock per instance that serializes the read-modify-write of the stored map, so two
	 * concurrent increments on this instance cannot overwrite each other's result.
	 */
	private Lock statsLock = new ReentrantLock();

	@Autowired
	private IAppVisibilityFlowService flowService;

	@Autowired
	private IAppVisibilityService sessionService;

	/**
	 * Key of the JSON map within the "DFW_APPLICATION_RULE_MANAGER" entries; reader and writer
	 * must use the same pair.
	 */
	private static final String ARM_SUMMARY_STATS = "armSummaryStats";

	/**
	 * Measured in days and compared with strict greater-than in isPurgeNeeded.
	 */
	private static final int ARM_TELEMETRY_STATS_PURGE_TIME = 90;

	private final ObjectMapper mapper = new ObjectMapper();

	/**
	 * Returns null both when the key is absent and when parsing fails, so callers cannot tell the
	 * two cases apart; addMetricCount responds to either by starting a new map.
	 */
	private HashMap<MetricType, AppVisibilityTelemetryStatsData> getSummaryStats() {
		String json = DatabaseKeyValueStore.getProperty("DFW_APPLICATION_RULE_MANAGER", ARM_SUMMARY_STATS);
		try {
			if (json == null) {
				return null;
			} else {
				// The anonymous TypeReference keeps the generic types, so Jackson builds
				// MetricType keys and stats objects rather than plain maps.
				TypeReference<HashMap<MetricType, AppVisibilityTelemetryStatsData>> typeRef = new TypeReference<HashMap<MetricType, AppVisibilityTelemetryStatsData>>() {};
				return mapper.readValue(json, typeRef);
			}
		} catch (Exception ex) {
			logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Unable to read summary stats");
			return null;
		}
	}

	/**
	 * Overwrites the whole stored map; errors are only logged, so the caller carries on as if the
	 * write succeeded.
	 */
	private void setSummaryStats(HashMap<MetricType, AppVisibilityTelemetryStatsData> stats) {
		try {
			DatabaseKeyValueStore.putProperty("DFW_APPLICATION_RULE_MANAGER", ARM_SUMMARY_STATS, mapper.writeValueAsString(stats));
		} catch (Exception ex) {
			logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Unable to write summary stats");
		}
	}

	/**
	 * Seeds exactly four metrics; addMetricCount looks metrics up in this map.
	 */
	private void initStats(HashMap<MetricType, AppVisibilityTelemetryStatsData> statsMap) {
		statsMap.put(MetricType.ARM_SESSIONS, new AppVisibilityTelemetryStatsData());
		statsMap.put(MetricType.ARM_MONITORS, new AppVisibilityTelemetryStatsData());
		statsMap.put(MetricType.ARM_FLOWS, new AppVisibilityTelemetryStatsData());
		statsMap.put(MetricType.ARM_ANALYZED_FLOWS, new AppVisibilityTelemetryStatsData());
	}

	@Override
	@Transactional
	public void addMetricCount(MetricType metric, long count) {
		try {
			statsLock.lock();
			HashMap<MetricType, AppVisibilityTelemetryStatsData> statsMap = getSummaryStats();
			if (statsMap == null) {
				// Just in case this isn't set just yet
				statsMap = new HashMap<MetricType, AppVisibilityTelemetryStatsData>();
				initStats(statsMap);
			}
			AppVisibilityTelemetryStatsData metricData = statsMap.get(metric);
			Long currMetricDataCount = metricData.getCount();
			// Example: stored count 10 and count 5 give 15, which is then persisted with the rest
			// of the map.
			metricData.setCount(currMetricDataCount + count);
			setSummaryStats(statsMap);
		} finally {
			statsLock.unlock();
		}
	}

	/**
	 * Reports both a missing map and a missing metric as 0, which is why a zero count can mean no
	 * data.
	 */
	private Long getTotalCountForMetric(MetricType metric) {
		HashMap<MetricType, AppVisibilityTelemetryStatsData> statsMap = getSummaryStats();
		if ((statsMap != null) && statsMap.containsKey(metric)) {
			AppVisibilityTelemetryStatsData metricData = statsMap.get(metric);
			return metricData.getCount();
		}
		return 0L;
	}

	/**
	 * Zeroes the count, stamps the purge date with the current time and persists the whole map in
	 * one write.
	 */
	private void clearTotalCountForMetric(MetricType metric) {
		HashMap<MetricType, AppVisibilityTelemetryStatsData> statsMap = getSummaryStats();
		if ((statsMap != null) && statsMap.containsKey(metric)) {
			AppVisibilityTelemetryStatsData metricData = statsMap.get(metric);
			metricData.setCount(0L);
			metricData.setPurgeDate(new Date());
			setSummaryStats(statsMap);
		}
	}

	/**
	 * A null result, meaning no map or no entry, makes getAndClearCount skip purging entirely.
	 */
	private Date getPurgeDate(MetricType metric) {
		HashMap<MetricType, AppVisibilityTelemetryStatsData> statsMap = getSummaryStats();
		if ((statsMap != null) && statsMap.containsKey(metric)) {
			AppVisibilityTelemetryStatsData metricData = statsMap.get(metric);
			return metricData.getPurgeDate();
		}
		return null;
	}

	private void setPurgeDate(MetricType metric, Date newDate) {
		HashMap<MetricType, AppVisibilityTelemetryStatsData> statsMap = getSummaryStats();
		if ((statsMap != null) && statsMap.containsKey(metric)) {
			AppVisibilityTelemetryStatsData metricData = statsMap.get(metric);
			metricData.setPurgeDate(newDate);
		}
	}

	/// Get the count for the given metric
	/// A count of zero indicates either there is no data or it has become zero after
	/// being purged
	@Override
	@Transactional
	public Long getAndClearCount(MetricType metric) {
		try {
			Long count = 0L;
			statsLock.lock();
			// Read before any purge, so the caller still receives the old total; the reset only
			// shows on the next call.
			count = getTotalCountForMetric(metric);
			// Now check the last purge date
			Date lastPurgeDate = getPurgeDate(metric);
			Date currDate = new Date();
			// Example: a last purge 100 days ago gives 100 > 90, so the count is cleared; at
			// exactly 90 days nothing happens.
			if ((lastPurgeDate != null) && isPurgeNeeded(currDate, lastPurgeDate)) {
				logger.info("Purging data for {}", metric.toString());
				clearTotalCountForMetric(metric);
				// Only set the current date as the purge date after clearing the old count
				setPurgeDate(metric, currDate);
			}
			return count;
		} finally {
			statsLock.unlock();
		}
	}

	/**
	 * TimeUnit.DAYS.convert truncates, so 90 days and 23 hours counts as 90 and returns false; a
	 * current date before the previous one yields a non-positive difference and also false.
	 */
	private static boolean isPurgeNeeded(Date currentDate, Date previousDate) {
		long diff = TimeUnit.DAYS.convert(currentDate.getTime() - previousDate.getTime(), TimeUnit.MILLISECONDS);
		if(diff > ARM_TELEMETRY_STATS_PURGE_TIME) {
			return true;
		} else {
			return false;
		}
	}

}
