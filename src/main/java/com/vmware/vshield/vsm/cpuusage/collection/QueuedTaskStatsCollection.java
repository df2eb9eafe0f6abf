/*
 * Reports, for each module queue the adapter exposes, a list of models describing the workers
 * still waiting in it. Unlike the completed and running collectors, it builds models straight from
 * worker objects instead of task statistics, so no timing or CPU values are set.
 */
package com.vmware.vshield.vsm.cpuusage.collection;

import com.vmware.vshield.vsm.cpuusage.model.QueuedTaskModel;
import com.vmware.vshield.vsm.cpuusage.poolmonitor.adaptor.ThreadPoolAdapter;
import com.vmware.vshield.vsm.task.service.Worker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component("QueuedTaskStatsCollection")
public class QueuedTaskStatsCollection extends TaskStatsCollection {

	@Override
	public Map<String, List<QueuedTaskModel>> getTaskStatsData(
			ThreadPoolAdapter threadPoolExecutor) {

		Set<QueuedTaskInfo> queueTask = threadPoolExecutor.getQueued();
		Map<String, List<QueuedTaskModel>> moduletoTaskMap = new HashMap<>();
		for (QueuedTaskInfo queuedTaskInfo : queueTask) {
			List<Worker> listofWorker = queuedTaskInfo.getListofQueuedWorker();
			List<QueuedTaskModel> taskTypeList = getTaskModel(listofWorker);
			// Keyed by the queue's module name; a second queue with the same name replaces the
			// earlier list.
			moduletoTaskMap.put(queuedTaskInfo.getModuleName(), taskTypeList);
		}
		return moduletoTaskMap;
	}

	private List<QueuedTaskModel> getTaskModel(List<Worker> listofworkers) {
		List<QueuedTaskModel> list = new ArrayList<>();
		String moduleName;
		for (Worker worker : listofworkers) {
			QueuedTaskModel model = new QueuedTaskModel();
			// The display name is the job's module name in upper case, or DEFAULT_MODULE when it
			// is absent, without the properties lookup the base class applies.
			moduleName = (worker.getWorkObject().getJob().getModuleName() != null) ? worker
					.getWorkObject().getJob().getModuleName().toUpperCase()
					: "DEFAULT_MODULE";
			model.setDisplayName(moduleName);
			model.setModuleName(worker.getWorkObject().getJob().getModuleName());
			model.setTaskType(worker.getTask().getClass().getName());
			model.setTaskName(worker.getTask().getClass().getName());
			list.add(model);
		}
		return list;
	}

}
