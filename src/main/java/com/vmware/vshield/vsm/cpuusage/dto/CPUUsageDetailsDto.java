/*
 * Carries the CPU usage details that XStream writes under the cpuUsageDetails alias: how long CPU
 * has been high, in seconds, plus two task lists.
 */
package com.vmware.vshield.vsm.cpuusage.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("cpuUsageDetails")
public class CPUUsageDetailsDto implements Serializable {
    
    private static final long serialVersionUID = 1L;

    private long highCPUPeriodInSeconds;
    
    /**
     * Entries are TaskCPUUsageDto, so each one also carries the inherited module, type, count and
     * display name.
     */
    private List<TaskCPUUsageDto> cpuConsumedTasks;
    private List<TaskDetailsDto> queuedTasks;

    public List<TaskCPUUsageDto> getCpuConsumedTasks() {
        return cpuConsumedTasks;
    }

    public void setCpuConsumedTasks(List<TaskCPUUsageDto> cpuConsumedTasks) {
        this.cpuConsumedTasks = cpuConsumedTasks;
    }

    public List<TaskDetailsDto> getQueuedTasks() {
        return queuedTasks;
    }

    public void setQueuedTasks(List<TaskDetailsDto> queuedTasks) {
        this.queuedTasks = queuedTasks;
    }

    public long getHighCPUPeriodInSeconds() {
        return highCPUPeriodInSeconds;
    }

    public void setHighCPUPeriodInSeconds(long highCPUPeriodInSeconds) {
        this.highCPUPeriodInSeconds = highCPUPeriodInSeconds;
    }
    
    /**
     * Restores the state of a new instance, with a zero period and null lists, so readers after
     * clear must handle null rather than empty lists.
     */
    public void clear(){
    	highCPUPeriodInSeconds = 0;
    	cpuConsumedTasks = null;
    	queuedTasks = null;
    }
}
