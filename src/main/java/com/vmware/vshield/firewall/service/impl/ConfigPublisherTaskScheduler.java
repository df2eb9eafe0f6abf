/*
 * Queues per-cluster publish requests and drains them on one background task.
 * publishConfigurationForCluster stores the latest generation per cluster and creates a job for a
 * new task when none exists. That task loops on doWork, which removes the oldest entry under the
 * object's lock and hands it to configPublisher.sendRulesToCluster. Re-putting a queued cluster
 * replaces its generation but keeps its place, because LinkedHashMap keeps insertion order.
 * getWorkItem clears task under the same lock once the map is empty, so a concurrent request is
 * either drained by the running task or starts a fresh one.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.task.utils.SimpleRunnableTask;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
class ConfigPublisherTaskScheduler {
	
	private static Logger log = Logger.getLogger();

	
	@Autowired
	ConfigurationPublisher configPublisher;
	
	private final Map<String, Long> clusters = new LinkedHashMap<String, Long>();
	private ConfigurationPublisherTask task = null;
	
	class ConfigurationPublisherTask extends SimpleRunnableTask {

		ConfigurationPublisherTask() {
			super("Firewall Configuration Publisher", 
			      "Publishes firewall config to the appropriate hosts.",
					"ZONES_FIREWALL");
		}
		
		@Override
		public void run() {
			log.debug("Task {} begin.", this);
			
			while (doWork()) {
				/*
				 * Since all the work is done in doWork()
				 * be hungry: grab another work item.
				 */
			}
			
			setSuccessful(true);
			log.debug("Task {} exiting.", this);
		}
	}
	
	synchronized void publishConfigurationForCluster(String clusterId, Long generationNumber) {
		clusters.put(clusterId, generationNumber);
		if (task == null) {
			task = new ConfigurationPublisherTask();
			task.createJobForTask();
		}
	}
	
	synchronized Map.Entry<String, Long> getWorkItem() {
		Iterator<Map.Entry<String, Long>> iter = clusters.entrySet().iterator();
		if (iter.hasNext()) {
			Map.Entry<String, Long> entry = iter.next();
			iter.remove();
			return entry;
		} 
		
		// The task is done..
		// Set task to null so it would be created again
		// next time the list is populated with items to process.
		task = null;
		return null;
	}
	
	private boolean doWork() {
		Map.Entry<String, Long> workItem = getWorkItem();
		if (workItem == null) return false;
		
		String clusterId = workItem.getKey();
		Long generationNumber = workItem.getValue();
		// A failure is logged and the loop moves on to the next cluster. The failed generation is
		// not queued again.
		try {
			configPublisher.sendRulesToCluster(clusterId,
					generationNumber, null);
		} catch (Exception e) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Failed publishing generation {} to cluster {}.", generationNumber, clusterId);
		}
		return true;
	}

}
