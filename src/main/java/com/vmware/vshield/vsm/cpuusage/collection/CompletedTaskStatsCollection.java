/*
 * Turns a thread pool's completed-task statistics into per-module lists of models.
 * getTaskStatsData pulls the completed list from the adapter. getCPUTaskModel then builds one
 * model per stat, carrying its start, end and CPU values. The base class grouper takes that list
 * and keys it by module name.
 */
package com.vmware.vshield.vsm.cpuusage.collection;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.systeminfo.model.TaskStats;
import com.vmware.vshield.vsm.cpuusage.model.CompletedTaskModel;
import com.vmware.vshield.vsm.cpuusage.poolmonitor.adaptor.ThreadPoolAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component("CompletedTaskStatsCollection")
public class CompletedTaskStatsCollection extends TaskStatsCollection{
	
	private static final Logger logger = Logger.getLogger();
	
	@Override
	public Map<String, List<CompletedTaskModel>> getTaskStatsData(ThreadPoolAdapter threadPoolExecutor) {
		logger.info("Started : Completed Task Stats Collection");
		List<TaskStats> completedTask = threadPoolExecutor.getCompleted();
		logger.info("Number of Completed Task: {}", completedTask.size());
		List<CompletedTaskModel> completedTaskModelList = getCPUTaskModel(completedTask);
		Map<String,List<CompletedTaskModel>> moduletotaskTypeStats = taskTypetoModuleMapper(completedTaskModelList);
		logger.info("Completed : Completed Task Stats Collection");
		return moduletotaskTypeStats;
	}
	
	public List<CompletedTaskModel> getCPUTaskModel( List<TaskStats> listofTaskStats) {
		// The base class returns models keyed by task instance id, already carrying module, task
		// and display names; the loop below adds the timing and CPU fields.
		Map<String, CompletedTaskModel> completedTaskModelMap = getTaskModel(listofTaskStats,CompletedTaskModel.class);
		List<CompletedTaskModel> list = new ArrayList<>();
		CompletedTaskModel completedTaskModel;
		
		for(TaskStats taskStats : listofTaskStats) {
			String taskType = taskStats.getTaskInstanceId();
			logger.debug("Task Instance : {}", taskType);
			// Stats sharing an instance id resolve to the same model object, which is then updated
			// and added to the list once per stat.
			completedTaskModel = completedTaskModelMap.get(taskType);
			completedTaskModel.setStartTime(taskStats.getStartTime());
			completedTaskModel.setEndTime(taskStats.getEndTime());
			completedTaskModel.setCPU(taskStats.getCpuUsage());
			list.add(completedTaskModel);
		}
		
		return list;
	}
}
