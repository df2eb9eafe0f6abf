/*
 * Prints a queued task in the shared row layout, with NA for start, end and cpu and QUEUED as its
 * state.
 */
package com.vmware.vshield.vsm.cpuusage.model;

public class QueuedTaskModel extends TaskInfoModel {

	@Override
	public String toString() {
		return (new StringBuilder("NA,NA,")).append(getModuleName())
				.append(",").append(getTaskType()).append(",")
				.append(getTaskName()).append(",").append("NA")
				.append(",QUEUED").append(",").append(getDisplayName())
				.toString();
	}

}
