package com.vmware.vshield.vsm.cpuusage.model;

/**
 * What the CPU usage report shows of a task: its module, type, name and the module's display name.
 */
public class TaskInfoModel {

	private String moduleName;
	private String taskType;
	private String taskName;
	private String displayName;

	public TaskInfoModel() {
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public String getTaskType() {
		return taskType;
	}

	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
}
