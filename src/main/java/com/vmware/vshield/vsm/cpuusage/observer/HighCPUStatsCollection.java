/*
 * Gathers task statistics after CPU usage has stayed high, running as a Runnable built from one
 * CPUUsages event. It takes a task data snapshot from the pool monitor, turns completed and
 * running tasks into per-module CPU entries and queued tasks into a flat list, and measures the
 * task framework's CPU utilization from the CPU entries. Under the details object's lock it keeps
 * both lists when that utilization exceeds the event's threshold and clears them otherwise. It
 * then writes the snapshot to CSV and runs an external script for thread dumps and top output.
 */
package com.vmware.vshield.vsm.cpuusage.observer;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.cpuusage.components.ComponentCPUUtilization;
import com.vmware.vshield.vsm.cpuusage.convertor.TaskStatsConvertor;
import com.vmware.vshield.vsm.cpuusage.csvio.TaskMonitorDataService;
import com.vmware.vshield.vsm.cpuusage.dto.CPUUsageDetailsDto;
import com.vmware.vshield.vsm.cpuusage.dto.TaskCPUUsageDto;
import com.vmware.vshield.vsm.cpuusage.dto.TaskDetailsDto;
import com.vmware.vshield.vsm.cpuusage.model.MonitoredTaskData;
import com.vmware.vshield.vsm.cpuusage.poolmonitor.ThreadPoolMonitor;
import com.vmware.vshield.vsm.cpuusage.utils.CPUUsageDescendingOrder;
import com.vmware.vshield.vsm.cpuusage.utils.QueuedTaskOrdering;
import com.vmware.vshield.vsm.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HighCPUStatsCollection implements Runnable {

	private static final Logger logger = Logger.getLogger();
	private ThreadPoolMonitor poolMonitor;
	private TaskStatsConvertor completedTaskConvertor;
	private TaskStatsConvertor runningTaskConvertor;
	private TaskStatsConvertor queuedTaskConvertor;
	private CPUUsageDetailsDto cpuUsageDetailsDto;
	private CPUUsages event;
	private ComponentCPUUtilization componentCPUUtilization;

	public HighCPUStatsCollection(CPUUsages event,
			ThreadPoolMonitor poolMonitor,
			TaskStatsConvertor completedTaskConvertor,
			TaskStatsConvertor runningTaskConvertor,
			TaskStatsConvertor queuedTaskConvertor,
			ComponentCPUUtilization componentCPUUtilization) {
		// Keeps the event's details object, which is the monitor's shared instance, so results
		// written here are what the monitor's getter returns.
		cpuUsageDetailsDto = event.getCpuUsageDetailsDto();
		this.completedTaskConvertor = completedTaskConvertor;
		this.runningTaskConvertor = runningTaskConvertor;
		this.queuedTaskConvertor = queuedTaskConvertor;
		this.poolMonitor = poolMonitor;
		this.event = event;
		this.componentCPUUtilization = componentCPUUtilization;
	}

	@Override
	public void run() {
		logger.debug("Start of Reporting Tool Data Collection");
		MonitoredTaskData taskData = poolMonitor.getAllTaskData();
		List<TaskCPUUsageDto> listofCPUConsumingTasks = getCPUConsumingTasks(taskData);
		List<TaskDetailsDto> listofQueuedTasks = getQueuedTasks(taskData);
		float taskframeworkCPUUsageUtilization = componentCPUUtilization
				.getCPUUtilization(listofCPUConsumingTasks);
		logger.info("CPU Threshold : {}", event.getTaskFwCPUThreshold());
		// Update CPU usage details into dto object
		synchronized (cpuUsageDetailsDto) {
			// At or below the threshold the details are emptied instead of keeping an earlier
			// run's lists.
			if (taskframeworkCPUUsageUtilization > event.getTaskFwCPUThreshold()) {
				logger.info("Populating DTO");
				cpuUsageDetailsDto.setCpuConsumedTasks(listofCPUConsumingTasks);
				cpuUsageDetailsDto.setQueuedTasks(listofQueuedTasks);

			} else {
				logger.info(
						"Task Framework CPU Utilization is  : {}",
						taskframeworkCPUUsageUtilization);
				cpuUsageDetailsDto.clear();
			}
		}
		logger.info("Dumping the Monitored Data to CSV File");
		// The CSV dump and the script run happen whatever the threshold outcome.
		TaskMonitorDataService.dumpMonitoredTaskData(taskData);
		logger.debug("Collecting Threaddumps and TOP output");
		try {
			Utils.ProcessOutput processOutput = Utils
					.systemExecute("/opt/vmware/bin/dumpperfdata.py");
			// A non-zero exit is only logged, and collection still finishes.
			if (processOutput.getExitCode() != 0) {
				logger.info("ThreadDump and Top Output dumping failed");
			}
		} catch (IOException | InterruptedException e) {
			logger.error(e, "Dumping of ThreadDump and TOP outout failed");
		}
		logger.debug("End of Reporting Tool Data Collection");
	}

	private List<TaskCPUUsageDto> getCPUConsumingTasks(
			MonitoredTaskData monitoredTaskData) {
		Map<String, List<TaskCPUUsageDto>> completedTaskCPUDtoMap = completedTaskConvertor
				.getTaskTypeStats(monitoredTaskData);
		Map<String, List<TaskCPUUsageDto>> runningTaskCPUDtoMap = runningTaskConvertor
				.getTaskTypeStats(monitoredTaskData);
		List<TaskCPUUsageDto> taskList = getCPUUsageDtoList(
				completedTaskCPUDtoMap, runningTaskCPUDtoMap);
		// The merge returns modules in HashSet order, so only this sort fixes the order of the
		// result.
		Collections.sort(taskList, new CPUUsageDescendingOrder());
		return taskList;
	}

	/**
	 * @param monitoredTaskData
	 * @return list of queued tasks of all modules, sorted with
	 *         {@link QueuedTaskOrdering}
	 */
	private List<TaskDetailsDto> getQueuedTasks(
			MonitoredTaskData monitoredTaskData) {
		Map<String, List<TaskDetailsDto>> map = queuedTaskConvertor
				.getTaskTypeStats(monitoredTaskData);
		// The flattened list follows map key order until it is sorted.
		List<TaskDetailsDto> queuedTaskList = getCPUUsageDto(map);
		Collections.sort(queuedTaskList, new QueuedTaskOrdering());
		return queuedTaskList;

	}

	private List<TaskCPUUsageDto> getCPUUsageDtoList(
			Map<String, List<TaskCPUUsageDto>> completedTaskMap,
			Map<String, List<TaskCPUUsageDto>> runningTaskMap) {
		List<TaskCPUUsageDto> list = new ArrayList<>();
		// iterate over hashset for getting modulename
		Set<String> keys = new HashSet<>(completedTaskMap.keySet());
		keys.addAll(runningTaskMap.keySet());
		Iterator<String> ite = keys.iterator();

		while (ite.hasNext()) {
			String moduleName = ite.next();
			List<TaskCPUUsageDto> completedTaskList = completedTaskMap
					.get(moduleName);
			List<TaskCPUUsageDto> runningTasKList = runningTaskMap
					.get(moduleName);
			// A module with entries in both maps becomes one entry. It takes its display name,
			// module and task type from the first completed entry, and the CPU and task counts of
			// every entry in both lists are added to its totals.
			if (completedTaskList != null && !completedTaskList.isEmpty()
					&& runningTasKList != null && !runningTasKList.isEmpty()) {
				TaskCPUUsageDto t = new TaskCPUUsageDto();
				TaskCPUUsageDto temp = completedTaskList.get(0);
				t.setDisplayName(temp.getDisplayName());
				t.setModuleName(temp.getModuleName());
				t.setTaskType(temp.getTaskType());
				mergeTaskStats(t, completedTaskList);
				mergeTaskStats(t, runningTasKList);
				list.add(t);
			} else if (completedTaskList != null && !completedTaskList.isEmpty()) {
				list.addAll(completedTaskList);
			} else if (runningTasKList != null && !runningTasKList.isEmpty()) {
				list.addAll(runningTasKList);
			}
		}
		return list;
	}

	/**
	 * Despite the parameter name, this also merges the running list, adding each entry's CPU and
	 * task totals onto t.
	 */
	private void mergeTaskStats(TaskCPUUsageDto t,
			List<TaskCPUUsageDto> completedTaskList) {
		TaskCPUUsageDto taskCPUUsageDto;
		Iterator<TaskCPUUsageDto> iterator = completedTaskList.iterator();
		while (iterator.hasNext()) {
			taskCPUUsageDto = iterator.next();
			t.setTotalCPU(t.getTotalCPU() + taskCPUUsageDto.getTotalCPU());
			t.setTotalTasks(t.getTotalTasks() + taskCPUUsageDto.getTotalTasks());
		}

	}

	private <T extends TaskDetailsDto> List<T> getCPUUsageDto(
			Map<String, List<T>> map) {
		List<T> list = new ArrayList<>();
		// Every map value must be non-null, because addAll throws on a null collection.
		Iterator<String> ite = map.keySet().iterator();
		while (ite.hasNext()) {
			String moduleName = ite.next();
			List<T> li = map.get(moduleName);
			list.addAll(li);
		}
		return list;
	}

}
