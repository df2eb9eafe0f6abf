/*
 * Base for the collectors that turn thread pool task data into models grouped by module.
 * Subclasses implement getTaskStatsData. The protected helpers build models from task stats with
 * their names filled in and regroup any model list by module name. The injected modules properties
 * supply display names.
 */
package com.vmware.vshield.vsm.cpuusage.collection;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.systeminfo.model.TaskStats;
import com.vmware.vshield.vsm.cpuusage.model.TaskInfoModel;
import com.vmware.vshield.vsm.cpuusage.poolmonitor.adaptor.ThreadPoolAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.annotation.Resource;

public abstract class TaskStatsCollection {
	
	private static final Logger LOGGER = Logger.getLogger();

	public abstract <T extends TaskInfoModel> Map<String, List<T>> getTaskStatsData(
			ThreadPoolAdapter threadPoolExecutor);

	@Resource(name = "modulesProperties")
	private Properties modulesNameProperties;

	/**
	 * Builds one model per stat by reflection, so each model type needs an accessible no-argument
	 * constructor; a stat whose model cannot be created is logged and left out. Results are keyed
	 * by task instance id, so a later stat with the same id replaces the earlier model.
	 */
	protected <E extends TaskInfoModel> Map<String, E> getTaskModel(List<TaskStats> listofTaskStats, Class<E> type) {

		Map<String, E> map = new HashMap<>();
		E instance;
		String taskType;
		LOGGER.debug("Started : Fetching TaskModel Data : {}", listofTaskStats.size());

		for (TaskStats taskStats : listofTaskStats) {
			try {
				instance = type.newInstance();
				taskType = taskStats.getTaskInstanceId();
				LOGGER.debug("Runnable Task Type : {}", taskType);

				instance.setModuleName(taskStats.getModuleName());
				instance.setTaskName(taskStats.getTaskName());
				instance.setTaskType(taskStats.getTaskType());
				instance.setDisplayName(getModuleName(taskStats));
				map.put(taskType, instance);
			} catch (InstantiationException | IllegalAccessException e) {
				LOGGER.error(e, "");
			}
		}
		LOGGER.debug("Completed : Fetching TaskModel Data");
		return map;
	}

	private String getModuleName(TaskStats taskStats) {
		String moduleName = taskStats.getModuleName();
		String mappedName;
		if (moduleName != null) {
			// Spaces become underscores and the key is upper-cased, so "vm host" is looked up as
			// VM_HOST; with no mapping the display name falls back to "VM HOST".
			mappedName = modulesNameProperties.getProperty(moduleName.replace(" ", "_").toUpperCase());
			moduleName = (mappedName != null) ? mappedName : moduleName.toUpperCase();
		} else {
			moduleName = "DEFAULT_MODULE";
		}
		return moduleName;
	}

	protected <T extends TaskInfoModel> Map<String, List<T>> taskTypetoModuleMapper(
			List<T> list) {
		Map<String, List<T>> moduletoTask = new HashMap<String, List<T>>();
		Iterator<T> ite = list.iterator();
		while (ite.hasNext()) {
			T taskModel = ite.next();
			// Groups on the raw module name, not the display name, and keeps each module's models
			// in input order.
			String moduleName = taskModel.getModuleName();
			if (!moduletoTask.containsKey(moduleName)) {
				moduletoTask.put(moduleName, new ArrayList<T>());
			}
			List<T> listofTaskType = moduletoTask.get(moduleName);
			listofTaskType.add(taskModel);
			moduletoTask.put(moduleName, listofTaskType);

		}
		return moduletoTask;
	}
}
