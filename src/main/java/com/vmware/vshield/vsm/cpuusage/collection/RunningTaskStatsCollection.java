/*
 * Measures the CPU time used so far by tasks currently running in a thread pool and groups the
 * results by module. getTaskStatsData takes the adapter's map of threads to their task stats.
 * calculateCPUUsages writes each thread's CPU time since task start into its stats, getTaskModel
 * turns those into models, and the base class groups them.
 */
package com.vmware.vshield.vsm.cpuusage.collection;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.systeminfo.model.TaskStats;
import com.vmware.vshield.commons.utils.ThreadCPUHelper;
import com.vmware.vshield.vsm.cpuusage.model.RunningTaskModel;
import com.vmware.vshield.vsm.cpuusage.poolmonitor.adaptor.ThreadPoolAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component("RunningTaskStatsCollection")
public class RunningTaskStatsCollection<E> extends TaskStatsCollection {

	private static final Logger logger = Logger.getLogger();

	@Override
	public Map<String, List<RunningTaskModel>> getTaskStatsData(
			ThreadPoolAdapter threadPoolExecutor) {

		Map<Thread, TaskStats> runningTask = threadPoolExecutor.getrunning();

		logger.info("Number of Running Task: {} ", runningTask.size());

		List<TaskStats> runningTaskList = calculateCPUUsages(runningTask);

		List<RunningTaskModel> runningTaskModelList = getTaskModel(runningTaskList);

		Map<String, List<RunningTaskModel>> moduletotaskTypeStats = taskTypetoModuleMapper(runningTaskModelList);

		return moduletotaskTypeStats;
	}

	public List<RunningTaskModel> getTaskModel(
			List<TaskStats> listofTaskStats) {
		// Explicitly uses the base class's two-argument overload rather than this one-argument
		// method.
		Map<String, RunningTaskModel> runningTaskModelMap = super.getTaskModel(
				listofTaskStats, RunningTaskModel.class);

		List<RunningTaskModel> list = new ArrayList<>();
		RunningTaskModel runningTaskModel;

		for (TaskStats taskStats : listofTaskStats) {
			String taskType = taskStats.getTaskInstanceId();
			logger.debug("Task Instance : {} ", taskType);

			runningTaskModel = runningTaskModelMap.get(taskType);
			runningTaskModel.setStartTime(taskStats.getStartTime());
			runningTaskModel.setCpu(taskStats.getCpuUsage());
			list.add(runningTaskModel);
		}

		return list;
	}

	/**
	 * The CPU value is the thread's current CPU time minus the value recorded at task start; for
	 * example, 1200 now and 800 at start gives 400. The result is written into the stats object
	 * taken from the map, so the map's entries are changed as well as returned.
	 */
	public List<TaskStats> calculateCPUUsages(Map<Thread, TaskStats> tasks) {

		List<TaskStats> list = new ArrayList<TaskStats>();
		TaskStats taskStats;
		Thread t;
		Long currentCPU;
		Long startCPU;
		Long totalCPU;

		Iterator<Thread> ite = tasks.keySet().iterator();

		while (ite.hasNext()) {

			t = ite.next();

			taskStats = tasks.get(t);

			currentCPU = ThreadCPUHelper.getThreadCPUTimeMs(t);
			startCPU = taskStats.getStartCPUUsage();
			totalCPU = currentCPU - startCPU;

			taskStats.setCpuUsage(totalCPU);

			list.add(taskStats);
		}

		return list;
	}
}
