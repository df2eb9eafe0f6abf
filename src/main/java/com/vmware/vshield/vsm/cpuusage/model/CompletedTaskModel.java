/*
 * Models a finished task by adding start and end time strings and a CPU figure to the inherited
 * task fields, and prints them as one comma-separated row.
 */
package com.vmware.vshield.vsm.cpuusage.model;

public class CompletedTaskModel extends TaskInfoModel {
	private String startTime;
	private String endTime;
	private long cpu;

	public CompletedTaskModel() {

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

	public long getCPU() {
		return cpu;
	}

	public void setCPU(long cPU) {
		this.cpu = cPU;
	}

	@Override
	public String toString() {
		// Columns are start, end, module, type, name, cpu, COMPLETED and display name, and a null
		// time prints as null.
		return (new StringBuilder(String.valueOf(startTime))).append(",")
				.append(endTime).append(",").append(getModuleName()).append(",")
				.append(getTaskType()).append(",").append(getTaskName())
				.append(",").append(cpu).append(",COMPLETED").append(",")
				.append(getDisplayName()).toString();
	}
}
