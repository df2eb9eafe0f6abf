/*
 * Reports task-scheduler statistics: the count of pending work in the scheduler's executor queue,
 * and per-module queue info read from SchedulerQueueService.
 */
package com.vmware.vshield.vsm.task.service;

import com.vmware.vshield.vsm.task.scheduler.SchedulerQueueService;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.stereotype.Service;

@Service
public class TaskStatisticServiceImpl implements TaskStatisticService {

	@Autowired
	private TaskScheduler taskScheduler;

	@Autowired
	private SchedulerQueueService queueService;

	/**
	 * Get the scheduler queue size
	 * 
	 * @return int
	 */
	@Override
	public int getSchedulerQueueSize() {
		// Reads the executor queue only when the scheduler is a ThreadPoolTaskScheduler backed by
		// a ScheduledThreadPoolExecutor; any other setup falls through to 0.
		if (taskScheduler instanceof ThreadPoolTaskScheduler) {
			ThreadPoolTaskScheduler scheduler = (ThreadPoolTaskScheduler) taskScheduler;
			ScheduledExecutorService scheduledExecutor = scheduler
					.getScheduledExecutor();
			if (scheduledExecutor instanceof ScheduledThreadPoolExecutor) {
				ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) scheduledExecutor;
				// The queue holds scheduled tasks not yet started, including delayed ones and
				// periodic ones waiting for their next run.
				return executor.getQueue().size();
			}
		}
		return 0;
	}

	/**
	 * get the SchedulerQueue
	 * 
	 * @return
	 */
	@Override
	public Set<ModuleQueueInfo> getQueue() {
		return queueService.getQueueInfo();
	}
}
