/*
 * Loads six settings (high and medium CPU thresholds, interval, delay, a feature flag and a
 * task-framework CPU threshold) into an injectable service. The constructor receives the
 * configured defaults, then `init` reconciles each one with `DatabaseKeyValueStore` under the
 * `CPUUsageContants.CONTEXT` namespace. A value already stored in the database wins over the
 * default, and a missing value is seeded from the default. Database access failures during startup
 * surface as `ConfigurationAccessException`. The getters then serve the reconciled values, while
 * the setters change only the in-memory fields.
 */
package com.vmware.vshield.vsm.cpuusage.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.configuration.service.ConfigurationAccessException;
import com.vmware.vshield.vsm.cpuusage.utils.CPUUsageContants;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Service;

/**
 * This service initializes the CPU usage reporting configuration, preferring
 * values stored in the database over the configured defaults.
 * 
 */
@Service(value = "cpuUsageConfigurationInitService")
public class CPUUsageConfigurationInitService {
	private static final Logger logger = Logger.getLogger();
	/**
	 * Each field starts as the injected configuration value and is replaced by the stored database
	 * value when one exists.
	 */
	private Integer highCPUThreshold;
	private Integer mediumCPUThreshold;
	private Integer interval;
	private Integer delay;
	private Boolean isCPUMonitoringFeatureEnabled;
	private Integer taskFwCpuThreshold;

	/**
	 * Spring resolves each parameter from the `configProperties` map, then runs `init` right away,
	 * so the getters already return reconciled values by the time the bean is injected anywhere.
	 */
	@Autowired
	public CPUUsageConfigurationInitService(
			@Value("#{ configProperties['reporting.tool.highcpu.threshold']}") Integer highCPUsThreshold,
			@Value("#{ configProperties['reporting.tool.mediumcpu.threshold']}") Integer mediumCPUThreshold,
			@Value("#{ configProperties['reporting.tool.highcpu.intervals']}") Integer Interval,
			@Value("#{ configProperties['reporting.tool.monitor.fixeddelay']}") Integer delay,
			@Value("#{ configProperties['reporting.tool.taskframework.cpu.threshold']}") Integer taskFwcpuThreshold,
			@Value("#{ configProperties['feature.cpureporting.enabled']}") Boolean isCPUMonitoringFeatureEnabled) {
		this.highCPUThreshold = highCPUsThreshold;
		this.mediumCPUThreshold = mediumCPUThreshold;
		this.interval = Interval;
		this.delay = delay;
		this.isCPUMonitoringFeatureEnabled = isCPUMonitoringFeatureEnabled;
		this.taskFwCpuThreshold = taskFwcpuThreshold;
		try {
			init();
		} catch (DataAccessException e) {
			// Only `DataAccessException` is translated; a `NumberFormatException` from parsing a
			// stored value is not caught here and propagates out of the constructor.
			throw new ConfigurationAccessException(
					ErrorCode.CONFIGURATION_ACCESS_ERROR,
					"Error Accessing Configuration Data");
		}

	}

	/**
	 * Repeats one pattern per setting: read the key, and if it is absent store the current default
	 * as a string, otherwise parse the stored string into the field. For example, with a
	 * configured delay of 30 and no stored "delay" key, "30" is written and the delay stays 30; if
	 * "60" is stored, the delay becomes 60.
	 */
	private void init() {
		logger.info("Configuration Init Started");

		// Keys are looked up as a (context, key) pair, so every setting shares the same context
		// and differs only by key.
		String defaultdelay = DatabaseKeyValueStore.getProperty(
				CPUUsageContants.CONTEXT, CPUUsageContants.HIGH_CPU_MONITORING_DELAY);

		// A null result means the key was never stored, which is what seeds the database on a
		// first start.
		if (defaultdelay == null) {
			logger.info("Delay contains Config: {}", delay);
			DatabaseKeyValueStore.putProperty(CPUUsageContants.CONTEXT,
					CPUUsageContants.HIGH_CPU_MONITORING_DELAY, String.valueOf(delay));
		} else {
			logger.info("Delay contains DB : {}", defaultdelay);
			// `Integer.parseInt` throws on any non-numeric stored text, which aborts bean
			// creation.
			delay = Integer.parseInt(defaultdelay);
			logger.info("Delay contains DB : {}", getDelay());

		}

		// Same read-or-seed step, applied to the intervals key.
		String defaultInterval = DatabaseKeyValueStore.getProperty(
				CPUUsageContants.CONTEXT, CPUUsageContants.CONSISTENT_HIGH_CPU_INTERVALS);
		if (defaultInterval == null) {
			DatabaseKeyValueStore.putProperty(CPUUsageContants.CONTEXT,
					CPUUsageContants.CONSISTENT_HIGH_CPU_INTERVALS,
					String.valueOf(interval));

		} else {
			interval = Integer.parseInt(defaultInterval);
		}

		// Same step for the high threshold; the medium threshold is handled independently, and no
		// ordering between them is enforced here.
		String defaultHighCPUThreshold = DatabaseKeyValueStore.getProperty(
				CPUUsageContants.CONTEXT, CPUUsageContants.HIGH_CPU_THRESHOLD);
		if (defaultHighCPUThreshold == null) {
			DatabaseKeyValueStore.putProperty(CPUUsageContants.CONTEXT,
					CPUUsageContants.HIGH_CPU_THRESHOLD,
					String.valueOf(highCPUThreshold));
		} else {
			highCPUThreshold = Integer.parseInt(defaultHighCPUThreshold);
		}

		String defaultMediumCPUThreshold = DatabaseKeyValueStore.getProperty(
				CPUUsageContants.CONTEXT, CPUUsageContants.MEDIUM_CPU_THRESHOLD);
		if (defaultMediumCPUThreshold == null) {
			DatabaseKeyValueStore.putProperty(CPUUsageContants.CONTEXT,
					CPUUsageContants.MEDIUM_CPU_THRESHOLD,
					String.valueOf(mediumCPUThreshold));
		} else {
			mediumCPUThreshold = Integer.parseInt(defaultMediumCPUThreshold);
		}

		// Applies the read-or-seed step to the boolean flag.
		String defaultMonitoringFeatureEnabled = DatabaseKeyValueStore
				.getProperty(CPUUsageContants.CONTEXT,
						CPUUsageContants.CPU_MONITORING_FEATURE_ENABLED);
		if (defaultMonitoringFeatureEnabled == null) {
			DatabaseKeyValueStore.putProperty(CPUUsageContants.CONTEXT,
					CPUUsageContants.CPU_MONITORING_FEATURE_ENABLED,
					String.valueOf(isCPUMonitoringFeatureEnabled));
		} else {
			// `Boolean.parseBoolean` is lenient: "TRUE" or "true" give true, and any other text,
			// such as "yes", gives false rather than an error.
			isCPUMonitoringFeatureEnabled = Boolean.parseBoolean(defaultMonitoringFeatureEnabled);
		}

		// Same step for the task-framework threshold, the last of the six keys.
		String defaultTaskFwCpuThreshold = DatabaseKeyValueStore.getProperty(
				CPUUsageContants.CONTEXT, CPUUsageContants.TASKFW_CPU_THRESHOLD);
		if (defaultTaskFwCpuThreshold == null) {
			DatabaseKeyValueStore.putProperty(CPUUsageContants.CONTEXT,
					CPUUsageContants.TASKFW_CPU_THRESHOLD,
					String.valueOf(taskFwCpuThreshold));
		} else {
			taskFwCpuThreshold = Integer.parseInt(defaultTaskFwCpuThreshold);
		}
	}

	/**
	 * The getters return whatever `init` or a later setter left in the field.
	 */
	public Integer getHighCPUThreshold() {
		return highCPUThreshold;
	}

	public Integer getMediumCPUThreshold() {
		return mediumCPUThreshold;
	}

	public Integer getInterval() {
		return interval;
	}

	public Integer getDelay() {
		return delay;
	}

	public Boolean getIsCPUMonitoringFeatureEnabled() {
		return isCPUMonitoringFeatureEnabled;
	}

	public Integer getTaskFwCpuThreshold() {
		return taskFwCpuThreshold;
	}

	/**
	 * The setters update memory only; nothing here writes the new value back to
	 * `DatabaseKeyValueStore`, so a restart reloads the stored value.
	 */
	public void setHighCPUThreshold(Integer highCPUThreshold) {
		this.highCPUThreshold = highCPUThreshold;
	}

	public void setMediumCPUThreshold(Integer mediumCPUThreshold) {
		this.mediumCPUThreshold = mediumCPUThreshold;
	}

	public void setIsCPUMonitoringFeatureEnabled( Boolean isCPUMonitoringFeatureEnabled) {
		this.isCPUMonitoringFeatureEnabled = isCPUMonitoringFeatureEnabled;
	}

	public void setTaskFwCpuThreshold(Integer taskFwCpuThreshold) {
		this.taskFwCpuThreshold = taskFwCpuThreshold;
	}
}
