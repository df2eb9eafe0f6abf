/*
 * Counts job instances that are still executing and started before a cutoff time, and raises
 * system events when that count exceeds a configured limit. Each monitor() call sets the cutoff to
 * now minus jobMaxExecutingDuration hours, asks TaskExplorerService for the matching instances and
 * compares their number with maxJobsExecutingThreshold. A critical event is raised on every call
 * over the limit. The first call at or under the limit after that raises one info event and clears
 * the flag.
 */
package com.vmware.vshield.vsm.task.monitoring.services;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventCode;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventGenerator;
import com.vmware.vshield.vsm.task.service.TaskExplorerService;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * This class is used to generate notification to user if job update
 * is not happen for certain job due to any reason.
 * 
 * <br>
 * Configurable property:
 * <br>
 * job.max.executing.duration: 24. In hours
 * job.max.executing.threshold: 10
 */
@Service("LongRunningJobsMonitorService")
public class LongRunningJobsMonitorService implements BaseMonitorService {

	@Autowired
	private TaskExplorerService taskExplorerService;

	@Autowired
	private MonitoringEventGenerator monitorngEventGenerator;

	/**
	 * Age in hours a job instance must have been executing before it is counted.
	 */
	@Value("#{configProperties['job.max.executing.duration']?:24}")
	private int jobMaxExecutingDuration;

	@Value("#{configProperties['job.max.executing.threshold']?:10}")
	private int maxJobsExecutingThreshold;

	/**
	 * The pattern uses dashes in the time part; the formatted cutoff goes into both the log lines
	 * and the event parameters.
	 */
	private Format formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

	private boolean isSystemEventRaised = false;

	private final Logger logger = Logger.getLogger();

	/**
	 * Builds the event parameters in the order cutoff time, number of instances, threshold; the
	 * threshold argument shadows the field of the same name.
	 */
	private List<String> getMessageParams(String formattedDate,
			int numberOfJobInstances, int maxJobsExecutingThreshold) {

		List<String> paramsList = new ArrayList<String>();
		paramsList.add(formattedDate);
		paramsList.add(String.valueOf(numberOfJobInstances));
		paramsList.add(String.valueOf(maxJobsExecutingThreshold));

		return paramsList;
	}

	private void monitorExecutingJobInstances() {
		// Example: with the default 24 hours, 24 * 60 * 60 * 1000 is 86,400,000 ms, so the cutoff
		// is exactly one day before the current time.
		long lastPollingTime = System.currentTimeMillis()
				- jobMaxExecutingDuration * 60 * 60 * 1000;
		Date date = new Date(lastPollingTime);
		List<JobInstance> jobInstanes = taskExplorerService
				.getExecutingJobInstanceBeforeDate(date);
		int numberOfJobInstances = jobInstanes.size();
		String formattedDate = formatter.format(date);
		logger.info(
				"Total Number of job instances in executing state since '{}' = {}",
				formattedDate, numberOfJobInstances);
		// Strict comparison: with the default of 10, ten long-running instances are tolerated and
		// eleven are critical.
		if (numberOfJobInstances > maxJobsExecutingThreshold) {

			logger.error(
					"Number of job instances in executing state since '{}' = {} and are more than allowed number of {} executing  jobs",
					formattedDate, numberOfJobInstances,
					maxJobsExecutingThreshold);
			monitorngEventGenerator
					.generateSystemEvent(
							MonitoringEventCode.MONITORING_EXECUTING_JOBS_CRITICAL,
							getMessageParams(formattedDate,
									numberOfJobInstances,
									maxJobsExecutingThreshold));
			isSystemEventRaised = true;
		} else if (isSystemEventRaised) {
			monitorngEventGenerator
					.generateSystemEvent(
							MonitoringEventCode.MONITORING_EXECUTING_JOBS_INFO,
							getMessageParams(formattedDate,
									numberOfJobInstances,
									maxJobsExecutingThreshold));
			isSystemEventRaised = false;
		}
	}

	@Override
	public void monitor() {
		monitorExecutingJobInstances();
	}
}
