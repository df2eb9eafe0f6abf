/*
 * Supplies raw task-framework data to the stats collectors. Running and completed task stats come
 * from the notification thread pool executor, and queued task info comes from the scheduler queue
 * service.
 */
package com.vmware.vshield.vsm.cpuusage.poolmonitor.adaptor;

import com.vmware.vshield.commons.systeminfo.model.TaskStats;
import com.vmware.vshield.vsm.cpuusage.collection.QueuedTaskInfo;
import com.vmware.vshield.vsm.task.scheduler.NotificationThreadPoolExecutor;
import com.vmware.vshield.vsm.task.scheduler.SchedulerQueueService;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Adapter to provide Task Framework related data
 * 
 *
 */
@Service("TaskFWPoolAdapter")
public class TaskFWPoolAdapter extends ThreadPoolAdapter {
	@Autowired
	private NotificationThreadPoolExecutor notificationThreadPoolExecutor;

	@Autowired
	private SchedulerQueueService queueService;

	@Override
	public Map<Thread, TaskStats> getrunning() {
		// Returns the executor's map as it is, keyed by the thread running each task, with no copy
		// made here.
		return notificationThreadPoolExecutor.getRunningTask();

	}

	@Override
	public List<TaskStats> getCompleted() {		
		return notificationThreadPoolExecutor.getCompletedTask() ;
	}

	@Override
	public Set<QueuedTaskInfo> getQueued() {
		return queueService.getQueuedTaskInfo() ;
	}

}
