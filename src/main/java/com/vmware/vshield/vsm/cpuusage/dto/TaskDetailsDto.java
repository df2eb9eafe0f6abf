/*
 * Describes a group of tasks by module, type, display name and count, written by XStream as
 * taskDetails; fields are protected so TaskCPUUsageDto inherits them.
 */
package com.vmware.vshield.vsm.cpuusage.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("taskDetails")
public class TaskDetailsDto implements Serializable{
    
    private static final long serialVersionUID = 1L;

    protected String moduleName;
    protected String taskType;
    /**
     * A primitive int, so an unset count reads as 0 rather than null.
     */
    protected int totalTasks;
    protected String displayName;
    
    public String getModuleName() {
        return moduleName;
    }
    
    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
    
    public int getTotalTasks() {
        return totalTasks;
    }

    public void setTotalTasks(int totalTasks) {
        this.totalTasks = totalTasks;
    }

	public String getTaskType() {
		return taskType;
	}

	/**
	 * The parameter is named taskName, but it sets taskType, the value getTaskType returns.
	 */
	public void setTaskType(String taskName) {
		this.taskType = taskName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
}
