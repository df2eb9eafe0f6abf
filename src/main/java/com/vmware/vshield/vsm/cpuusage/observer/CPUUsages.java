/*
 * Application event published when CPU usage stays high. It carries the sampled percentage, the
 * details object to fill with task statistics, and the task framework CPU threshold that decides
 * whether those statistics are kept.
 */
package com.vmware.vshield.vsm.cpuusage.observer;

import com.vmware.vshield.vsm.cpuusage.dto.CPUUsageDetailsDto;

import org.springframework.context.ApplicationEvent;

public class CPUUsages extends ApplicationEvent {

	private static final long serialVersionUID = 1L;
	private Integer cpuUsagesPercent;
	/**
	 * The monitor passes its own details object, so changes made here are seen through the
	 * monitor's getter.
	 */
	private CPUUsageDetailsDto cpuUsageDetailsDto;
	private Integer taskFwCPUThreshold;

	public CPUUsageDetailsDto getCpuUsageDetailsDto() {
		return cpuUsageDetailsDto;
	}

	public void setCpuUsageDetailsDto(CPUUsageDetailsDto cpuUsageDetailsDto) {
		this.cpuUsageDetailsDto = cpuUsageDetailsDto;
	}

	public CPUUsages(Object source, Integer cpuUsagesPercent,
			CPUUsageDetailsDto cpuUsageDetailsDto, Integer taskFwCPUThreshold) {
		// The monitor passes itself as the event source.
		super(source);
		this.cpuUsagesPercent = cpuUsagesPercent;
		this.cpuUsageDetailsDto = cpuUsageDetailsDto;
		this.taskFwCPUThreshold = taskFwCPUThreshold;
	}

	public Integer getCpuUsagesPercent() {
		return cpuUsagesPercent;
	}

	public void setCpuUsagesPercent(Integer cpuUsagesPercent) {
		this.cpuUsagesPercent = cpuUsagesPercent;
	}

	public Integer getTaskFwCPUThreshold() {
		return taskFwCPUThreshold;
	}

	public void setTaskFwCPUThreshold(Integer taskFwCPUThreshold) {
		this.taskFwCPUThreshold = taskFwCPUThreshold;
	}

}
