/*
 * Exposes scheduler statistics: per-module queue details and the scheduler's pending-queue size.
 */
package com.vmware.vshield.vsm.task.service;

import java.util.Set;

public interface TaskStatisticService {

	public Set<ModuleQueueInfo> getQueue();
	public int getSchedulerQueueSize(); 
}
