/*
 * Spring component that holds three maps of task model lists, one each for running, completed and
 * queued tasks, which the high CPU collection receives together from the pool monitor.
 */
package com.vmware.vshield.vsm.cpuusage.model;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class MonitoredTaskData {

	private Map<String, List<RunningTaskModel>> runningTasks;

	private Map<String, List<CompletedTaskModel>> completedTasks;

	private Map<String, List<QueuedTaskModel>> queuedTasks;

	/**
	 * Each setter keeps the caller's map reference without copying it, so later changes to that
	 * map show through the getters.
	 */
	public void setRunningTasks(Map<String, List<RunningTaskModel>> RunningTasks) {
		this.runningTasks = RunningTasks;
	}

	public Map<String, List<RunningTaskModel>> getRunningTasks() {
		return runningTasks;
	}

	public void setCompletedTasks(
			Map<String, List<CompletedTaskModel>> CompletedTasks) {
		this.completedTasks = CompletedTasks;
	}

	public Map<String, List<CompletedTaskModel>> getCompletedTasks() {
		return completedTasks;
	}

	public void setQueuedTasks(Map<String, List<QueuedTaskModel>> QueuedTasks) {
		this.queuedTasks = QueuedTasks;
	}

	public Map<String, List<QueuedTaskModel>> getQueuedTasks() {
		return queuedTasks;
	}

}
