/*
 * Queue information for one module, extended with the workers still waiting in its queue.
 */
package com.vmware.vshield.vsm.cpuusage.collection;

import com.vmware.vshield.vsm.task.service.ModuleQueueInfo;
import com.vmware.vshield.vsm.task.service.Worker;

import java.util.ArrayList;
import java.util.List;

public class QueuedTaskInfo extends ModuleQueueInfo {
	
	private List<Worker> listofQueuedWorker;

	public List<Worker> getListofQueuedWorker() {
		// Created lazily, so the getter never returns null, even after the setter was given null.
		if(listofQueuedWorker == null) {
			listofQueuedWorker = new ArrayList<>();
		}
		return listofQueuedWorker;
	}

	public void setListofQueuedWorker(List<Worker> listofQueuedWorker) {
		this.listofQueuedWorker = listofQueuedWorker;
	}
	
}
