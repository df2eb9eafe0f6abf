package com.vmware.vshield.vsm.task.service;

/**
 * Status values of tasks and job instances
 * 
 *
 */
public interface TaskStatus {
	/**
	 * Instances start QUEUED. QUEUED and EXECUTING are treated as still running when waiting on a
	 * job.
	 */
	public enum Status {
		QUEUED, EXECUTING, COMPLETED, FAILED, FAILED_ABORT, FAILED_IGNORE, TIMEOUT, FAILED_ALREADY_RUNNING
	};
}
