/*
 * Samples system CPU usage on a fixed delay and classifies it as LOW, MEDIUM or HIGH against
 * configured thresholds. Each sample goes into a bounded window. When every sample in a full
 * window is at or above the high threshold, it publishes a CPUUsages event and raises a critical
 * system event once, then raises an info event when usage falls back. Settings come from init,
 * which the constructor calls, and other components read the indicator, percentage and details
 * through the getters.
 */
package com.vmware.vshield.vsm.cpuusage.observer;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.systeminfo.SystemInfoUtil;
import com.vmware.vshield.commons.systeminfo.model.CpuInfo;
import com.vmware.vshield.vsm.cpuusage.components.JVMUpTime;
import com.vmware.vshield.vsm.cpuusage.dto.CPUUsageDetailsDto;
import com.vmware.vshield.vsm.cpuusage.dto.CPUUsageIndicator;
import com.vmware.vshield.vsm.cpuusage.service.CPUUsageConfigurationInitService;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventCode;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventGenerator;
import com.vmware.vshield.vsm.task.scheduler.NotificationThreadPoolExecutor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;

/**
 * The bean name must match the expression in the Scheduled annotation below, which calls getDelay
 * on this bean.
 */
@Configuration(value = "cpuUsagesMonitor")
@EnableScheduling
public class CPUUsagesMonitor implements ApplicationEventPublisherAware {
	private static final Logger logger = Logger.getLogger();
	@Autowired
	private ApplicationEventPublisher applicationEventPublisher;
	/**
	 * Starts as LOW until the first sample is classified.
	 */
	private CPUUsageIndicator cpuUsageIndicator = CPUUsageIndicator.LOW;
	private Integer currentCPUPercent;
	private CPUUsageDetailsDto cpuUsageDetailsDto;
	private Integer highCPUThreshold;
	private Integer mediumCPUThreshold;
	private Integer taskFwCpuThreshold;
	private BoundedLinkedQueue<Integer> cpuUsages;
	@Autowired
	private NotificationThreadPoolExecutor notificationThreadPoolExecutor;
	/**
	 * Counts seconds spent at or above the high threshold in the current episode, growing by
	 * monitoringInterval per high sample. With a delay of 30000 ms, three high samples give 90.
	 */
	private long observedHighCPUPeriod;
	private long monitoringInterval;
	private long noofIntervals;
	private long delay;
	private Boolean isCPUMonitoringFeatureEnabled;
	@Autowired
	private JVMUpTime jvmUpTime;
	@Autowired
	private MonitoringEventGenerator monitorngEventGenerator;
	/**
	 * Makes the critical and info system events alternate, so each is raised once per change of
	 * state.
	 */
	private boolean isSystemEventRaised = false;

	@Autowired
	public CPUUsagesMonitor(
			CPUUsageConfigurationInitService cpuUsageConfigurationInitService) {
		init(cpuUsageConfigurationInitService);
	}

	@Override
	public void setApplicationEventPublisher(
			ApplicationEventPublisher applicationEventPublisher) {
		this.applicationEventPublisher = applicationEventPublisher;

	}

	/**
	 * Scheduler running in a configurable time interval and checking for high
	 * CPU usage.
	 * 
	 * Below the high threshold the indicator is set to MEDIUM or LOW and the
	 * observed high CPU period is reset. At or above it, the indicator is
	 * derived from the recent samples; once every sample in a full window is
	 * high, a CPUUsages application event is published and a system event is
	 * raised.
	 */
	@Scheduled(fixedDelayString = "#{cpuUsagesMonitor.getDelay()}")
	public void monitorManagerCPUUsage() {
		logger.debug("CPU Usage Monitoring Thread Triggered");
		// When the feature is disabled no sample is taken, and readers see LOW with a null
		// percentage.
		if (!isCPUMonitoringFeatureEnabled) {
			logger.info("High CPU Usage Reporting Tool Feature Disabled");
			cpuUsageIndicator = CPUUsageIndicator.LOW;
			currentCPUPercent = null;
			return;
		}
		try {
			CpuInfo cpuInfo = SystemInfoUtil.getCpuUsage();
			currentCPUPercent = cpuInfo.getUsedPercentage();
			// Every sample enters the window, low or high, so one low sample still inside the
			// window keeps the indicator below HIGH.
			cpuUsages.add(currentCPUPercent);

			jvmUpTime.calculateJVMUpTime(currentCPUPercent, highCPUThreshold);

			if (currentCPUPercent < highCPUThreshold) {
				notificationThreadPoolExecutor.clearCompletedtaskList();
				// Dropping below the threshold ends the high episode, so the period and the
				// details start over for the next one.
				observedHighCPUPeriod = 0;
				cpuUsageDetailsDto.clear();
				cpuUsageIndicator = CPUUsageIndicator.MEDIUM;
				if (currentCPUPercent < mediumCPUThreshold) {
					cpuUsageIndicator = CPUUsageIndicator.LOW;
				}
				handleCPUEvent(false);
			} else {

				observedHighCPUPeriod += monitoringInterval;
				CPUUsageIndicator cpuIndicator = hasConsistentCPUUsage();
				if (cpuIndicator == CPUUsageIndicator.HIGH
						&& cpuUsages.size() == noofIntervals) {
					applicationEventPublisher.publishEvent(new CPUUsages(this,
							currentCPUPercent, cpuUsageDetailsDto,
							taskFwCpuThreshold));
					logger.info("Current CPU Usage Percent :{}",
							currentCPUPercent);
					notificationThreadPoolExecutor.clearCompletedtaskList();
					// Emptying the window means the next event needs another full window of high
					// samples. observedHighCPUPeriod is not reset here and keeps growing.
					cpuUsages.clear();
					handleCPUEvent(true);
				}
				// The window-based indicator is stored even when no event is published.
				cpuUsageIndicator = cpuIndicator;
			}
			logger.debug("Consistent CPU Usage : {} ", cpuUsageIndicator);
		} catch (Exception e) {
			// A failure while sampling or publishing ends only this run, and the next scheduled
			// run tries again.
			logger.error(e, "SigarException occured at instance");
		}

	}

	public BoundedLinkedQueue<Integer> getCpuUsages() {
		return cpuUsages;
	}

	/**
	 * Any sample below the medium threshold gives LOW, otherwise any below the high threshold
	 * gives MEDIUM, otherwise HIGH. With high 90 and medium 70, samples 95, 80, 92 give MEDIUM and
	 * samples 95, 60, 99 give LOW.
	 */
	private CPUUsageIndicator hasConsistentCPUUsage() {
		logger.debug("CPU Usage Intervals : {}", cpuUsages.toString());
		Iterator<Integer> ite = cpuUsages.iterator();
		Boolean isLow = false;
		Boolean isMedium = false;

		while (ite.hasNext()) {
			Integer cpu = ite.next();
			if (cpu < highCPUThreshold) {
				isMedium = true;
				if (cpu < mediumCPUThreshold) {
					isLow = true;
				}
			}
		}

		if (isLow) {
			return CPUUsageIndicator.LOW;
		}
		if (isMedium) {
			return CPUUsageIndicator.MEDIUM;
		}
		logger.debug("Size of CPU Usage Interval {}", cpuUsages.size());
		return CPUUsageIndicator.HIGH;
	}

	public CPUUsageIndicator getCpuUsageIndicator() {
		return cpuUsageIndicator;
	}

	public Integer getCurrentCPUPercent() {
		return currentCPUPercent;
	}

	public CPUUsageDetailsDto getCpuUsageDetailsDto() {
		// Takes the same lock on the shared details object that the stats collection holds while
		// filling it, and writes the current high period into it before returning it.
		synchronized (cpuUsageDetailsDto) {
			cpuUsageDetailsDto.setHighCPUPeriodInSeconds(observedHighCPUPeriod);
			return cpuUsageDetailsDto;
		}
	}

	public long getNoofIntervals() {
		return noofIntervals;
	}

	public long getDelay() {
		return delay;
	}

	/**
	 * Both the window size and noofIntervals come from the configured interval. monitoringInterval
	 * turns the delay from milliseconds into whole seconds, so 30000 gives 30 and 1500 gives 1.
	 */
	public void init(
			CPUUsageConfigurationInitService cpuUsageConfigurationInitService) {
		Integer interval = cpuUsageConfigurationInitService.getInterval();
		highCPUThreshold = cpuUsageConfigurationInitService
				.getHighCPUThreshold();
		mediumCPUThreshold = cpuUsageConfigurationInitService
				.getMediumCPUThreshold();
		isCPUMonitoringFeatureEnabled = cpuUsageConfigurationInitService
				.getIsCPUMonitoringFeatureEnabled();
		delay = cpuUsageConfigurationInitService.getDelay();
		noofIntervals = interval;
		cpuUsages = new BoundedLinkedQueue<Integer>(interval);
		observedHighCPUPeriod = 0;
		monitoringInterval = delay / 1000;
		cpuUsageDetailsDto = new CPUUsageDetailsDto();
		taskFwCpuThreshold = cpuUsageConfigurationInitService
				.getTaskFwCpuThreshold();
	}

	private List<String> getMessageParams(int currentCPUUsage,
			int highCPUThreshold) {
		List<String> msgParamList = new ArrayList<>();
		msgParamList.add(Integer.toString(currentCPUUsage));
		msgParamList.add(Integer.toString(highCPUThreshold));
		return msgParamList;
	}

	/**
	 * Raises MONITORING_CPU_CRITICAL only on the first high event of an episode and
	 * MONITORING_CPU_INFO only on the first normal sample after it. Repeated calls in the same
	 * state do nothing.
	 */
	private void handleCPUEvent(boolean isCPUHigh) {
		if (isCPUHigh & !isSystemEventRaised) {
			logger.info(
					"Starting CPU monitoring as CPU usage was above threshold limit ({}%) for consecutive {} interval ",
					highCPUThreshold, noofIntervals);
			logger.debug(
					"Current CPU usage is {}% - current CPU usage system event limit : {}% and system event state : {}",
					currentCPUPercent, highCPUThreshold, isSystemEventRaised);
			isSystemEventRaised = true;
			monitorngEventGenerator.generateSystemEvent(
					MonitoringEventCode.MONITORING_CPU_CRITICAL,
					getMessageParams(currentCPUPercent, highCPUThreshold));
		} else if (!isCPUHigh && isSystemEventRaised) {
			logger.info(
					"reseting CPU monitoring system event, as current CPU usage(which is {}%) has gone down to normal state",
					currentCPUPercent);
			isSystemEventRaised = false;
			monitorngEventGenerator.generateSystemEvent(
					MonitoringEventCode.MONITORING_CPU_INFO,
					getMessageParams(currentCPUPercent, highCPUThreshold));
		}
	}
}
