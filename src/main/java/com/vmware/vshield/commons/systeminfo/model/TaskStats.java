/*
 * A plain serializable holder with a getter and setter per field and no logic: whoever runs the
 * task fills it in, and readers get back exactly what was set, with longs at zero and strings null
 * until set.
 */
package com.vmware.vshield.commons.systeminfo.model;

import java.io.Serializable;

/**
 * CPU usage of one task run by a thread pool: the thread CPU time (ms) at start and end, the time used, and the start and end times.
 */
public class TaskStats implements Serializable {

    /**
     * Fixed at 1, so serialized instances stay readable after compatible field changes; change it
     * when a change breaks that.
     */
    private static final long serialVersionUID = 1L;

    private String taskInstanceId;

    private String taskName;

    private String taskType;

    private String moduleName;

    /**
     * Times are kept as text; no format is imposed or checked here.
     */
    private String startTime;

    private String endTime;

    private long startCPUUsage;

    private long endCPUUsage;

    /**
     * Set on its own: nothing here derives it from the start and end readings, so callers keep the
     * three consistent.
     */
    private long cpuUsage;

    public String getTaskInstanceId() {
        return taskInstanceId;
    }

    public void setTaskInstanceId(String taskInstanceId) {
        this.taskInstanceId = taskInstanceId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getStartCPUUsage() {
        return startCPUUsage;
    }

    public void setStartCPUUsage(long startCPUUsage) {
        this.startCPUUsage = startCPUUsage;
    }

    public long getEndCPUUsage() {
        return endCPUUsage;
    }

    public void setEndCPUUsage(long endCPUUsage) {
        this.endCPUUsage = endCPUUsage;
    }

    public long getCpuUsage() {
        return cpuUsage;
    }

    public void setCpuUsage(long cpuUsage) {
        this.cpuUsage = cpuUsage;
    }
}
