/*
 * Task details entry with an added totalCPU figure, aliased taskCPUDetails; fills the
 * consumed-tasks list of the details DTO.
 */
package com.vmware.vshield.vsm.cpuusage.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("taskCPUDetails")
public class TaskCPUUsageDto extends TaskDetailsDto implements Serializable {

	private static final long serialVersionUID = 1L;

	protected long totalCPU;

	public long getTotalCPU() {
		return totalCPU;
	}

	public void setTotalCPU(long totalCPU) {
		this.totalCPU = totalCPU;
	}
}
