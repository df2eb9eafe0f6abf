package com.vmware.vshield.vsm.cpuusage.poolmonitor.adaptor;

import com.vmware.vshield.commons.systeminfo.model.TaskStats;
import com.vmware.vshield.vsm.cpuusage.collection.QueuedTaskInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adapter class for providing differrnt type of Task objects to different collectors.
 * 
 *
 */
public abstract class ThreadPoolAdapter {

	/**
	 * Subclasses supply the three raw task views. Collections take an adapter and read tasks only
	 * through these methods.
	 */
	public ThreadPoolAdapter() {


	}
	/**
	 * Returns the running Tasks
	 * 
	 * 
	 * @return {@link Map} of {@link Thread} to {@link TaskStats}
	 */


	public abstract Map<Thread,TaskStats> getrunning();
	/**
	 * Returns the list of completed task 
	 * 
	 *  
	 * 
	 * @return {@link List} of type {@link TaskStats} 
	 */

	public abstract List<TaskStats> getCompleted();
	/**
	 * Returns the queued Tasks
	 * 
	 * 
	 * @return {@link Set} of type {@link QueuedTaskInfo} 
	 */ 
	public abstract Set<QueuedTaskInfo> getQueued();


}
