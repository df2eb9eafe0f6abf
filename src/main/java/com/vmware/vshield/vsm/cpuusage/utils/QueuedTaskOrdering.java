/*
 * Sorts task details by total task count, largest first, by subtracting the first count from the
 * second.
 */
package com.vmware.vshield.vsm.cpuusage.utils;

import com.vmware.vshield.vsm.cpuusage.dto.TaskDetailsDto;

import java.util.Comparator;

public class QueuedTaskOrdering implements Comparator<TaskDetailsDto>{
	
	@Override
	public int compare(TaskDetailsDto o1, TaskDetailsDto o2) {
		return o2.getTotalTasks() - o1.getTotalTasks();
	}

}
