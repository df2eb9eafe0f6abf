/*
 * Models a task that is still executing by adding a start time and a boxed cpu figure to the
 * inherited task fields.
 */
package com.vmware.vshield.vsm.cpuusage.model;

public class RunningTaskModel extends TaskInfoModel {

	private String startTime;
	private Long cpu;

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public Long getCpu() {
		return cpu;
	}

	public void setCpu(Long cpu) {
		this.cpu = cpu;
	}

	@Override
	public String toString() {
		// End time is NA because the task has not finished, and a null cpu prints as null.
		return (new StringBuilder(String.valueOf(startTime))).append(",")
				.append("NA").append(",").append(getModuleName()).append(",")
				.append(getTaskType()).append(",").append(getTaskName())
				.append(",").append(cpu).append(",RUNNING").append(",")
				.append(getDisplayName()).toString();
	}

}
