package com.vmware.vshield.vsm.cpuusage.poolmonitor;

import com.vmware.vshield.vsm.cpuusage.model.CompletedTaskModel;
import com.vmware.vshield.vsm.cpuusage.model.MonitoredTaskData;
import com.vmware.vshield.vsm.cpuusage.model.QueuedTaskModel;
import com.vmware.vshield.vsm.cpuusage.model.RunningTaskModel;

import java.util.List;
import java.util.Map;

/**
 *  Base class for clients to implement.
 *  
 *
 */
public abstract class ThreadPoolMonitor {

	/**
	 * Method to Retrieve a MonitoredTaskData object for the Application.
	 * 
	 * @return {@link MonitoredTaskData}
	 * 		 containing Tasks Submitted to a application
	 * 
	 */
	public abstract MonitoredTaskData getAllTaskData();
	/**
	 * 
	 * @return Map of String to Running Task Model List
	 */
	public abstract Map<String, List<RunningTaskModel>> getAllRunningTaskData();
	/**
	 * 
	 * @return Map of String to Completed Task Model List
	 */
	public abstract Map<String, List<CompletedTaskModel>> getAllCompletedTaskData();
	/**
	 * 
	 * @return Map of String to Queued Task Model List
	 */
	public abstract Map<String, List<QueuedTaskModel>> getAllQueuedTaskData();


}
