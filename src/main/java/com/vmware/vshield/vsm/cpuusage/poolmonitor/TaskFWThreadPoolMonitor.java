/*
 * Gathers task-framework statistics in three categories (running, completed and queued) by giving
 * the one injected adapter to a separate collector for each category. getAllTaskData builds a
 * MonitoredTaskData by calling the three per-category methods in turn: running first, then
 * completed, then queued. Each per-category method logs at info, hands the adapter to its
 * collector, logs the size of the returned map at debug, and returns that map unchanged.
 */
package com.vmware.vshield.vsm.cpuusage.poolmonitor;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.cpuusage.collection.TaskStatsCollection;
import com.vmware.vshield.vsm.cpuusage.model.CompletedTaskModel;
import com.vmware.vshield.vsm.cpuusage.model.MonitoredTaskData;
import com.vmware.vshield.vsm.cpuusage.model.QueuedTaskModel;
import com.vmware.vshield.vsm.cpuusage.model.RunningTaskModel;
import com.vmware.vshield.vsm.cpuusage.poolmonitor.adaptor.ThreadPoolAdapter;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Class to collect different Task Framework related stats
 * 
 *
 */
@Service("TaskFWThreadPoolMonitor")
public class TaskFWThreadPoolMonitor extends ThreadPoolMonitor{


	private static final Logger logger = Logger.getLogger();


	/**
	 * This single adapter instance is passed to all three collectors, so every category reads from
	 * the same source of task data.
	 */
	@Autowired
	@Qualifier("TaskFWPoolAdapter")
	private ThreadPoolAdapter adapter;

	/**
	 * Stats Collector for Running Task Stats
	 */
	@Autowired
	@Qualifier("RunningTaskStatsCollection")
	private TaskStatsCollection runningTaskStatsCollection;

	/**
	 * Stats Collector for Queued Task Stats
	 */
	@Autowired
	@Qualifier("QueuedTaskStatsCollection")
	private TaskStatsCollection queuedTaskStatsCollection;

	/**
	 * Stats Collector for Completed Task Stats
	 */
	@Autowired
	@Qualifier("CompletedTaskStatsCollection")
	private TaskStatsCollection completedTaskStatsCollection;

	@Override
	public MonitoredTaskData getAllTaskData() {


		logger.info("Started TaskFramework Task Data Collection ");

		MonitoredTaskData monitoredTaskData = new MonitoredTaskData();

		// The categories are filled one after another in this order, and each call takes its own
		// separate snapshot through the adapter.
		monitoredTaskData.setRunningTasks(getAllRunningTaskData());
		monitoredTaskData.setCompletedTasks(getAllCompletedTaskData());
		monitoredTaskData.setQueuedTasks(getAllQueuedTaskData());


		return monitoredTaskData;
	}

	@Override
	public Map<String, List<RunningTaskModel>> getAllRunningTaskData() {

		logger.info("Collecting Running Task Stats");
		Map<String, List<RunningTaskModel>> runningTask = runningTaskStatsCollection.getTaskStatsData(adapter);
		// size() counts map keys, which is distinct modules rather than tasks, and it requires the
		// collector to return a non-null map.
		logger.debug("Different Modules in Runnng State : {}",runningTask.size());

		return runningTask;
	}

	@Override
	public Map<String, List<CompletedTaskModel>> getAllCompletedTaskData() {

		logger.info("Collecting Completed Task Stats");
		Map<String, List<CompletedTaskModel>> completedTask = completedTaskStatsCollection.getTaskStatsData(adapter);
		logger.debug("Different Modules in Completed State : {}",completedTask.size());

		return completedTask;
	}

	@Override
	public Map<String, List<QueuedTaskModel>> getAllQueuedTaskData() {

		logger.info("Collecting Queued Task Stats");
		Map<String, List<QueuedTaskModel>> queuedTasks = queuedTaskStatsCollection.getTaskStatsData(adapter);
		logger.debug("Different Modules in Queued State : {}",queuedTasks.size());

		return queuedTasks;
	}


	

}
