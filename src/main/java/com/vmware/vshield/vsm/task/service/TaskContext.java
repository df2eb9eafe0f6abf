/*
 * Immutable carrier of the job, task and instance identifiers for the work a thread is running.
 */
package com.vmware.vshield.vsm.task.service;

public class TaskContext {

	private final String jobId;
	private final String taskId;
	private final String jobInstanceId;
	private final String taskInstanceId;
	
	/**
	 * No argument is checked, so any identifier may be null.
	 */
	public TaskContext(String jobId, String taskId, String jobInstanceId, String taskInstanceId) {
		super();
		this.jobId = jobId;
		this.taskId = taskId;
		this.jobInstanceId = jobInstanceId;
		this.taskInstanceId = taskInstanceId;
	}

	public String getJobId() {
		return jobId;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getJobInstanceId() {
		return jobInstanceId;
	}

	public String getTaskInstanceId() {
		return taskInstanceId;
	}
	
}
