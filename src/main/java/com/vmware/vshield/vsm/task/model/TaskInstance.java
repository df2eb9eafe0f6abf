/*
 * JPA entity recording one execution of a Task: its status, retry counters, start and end times,
 * output and general data maps, information and error text, and optional links to the job and the
 * job run it belongs to. Only information is localized on read; errorData and every other field
 * come back as stored.
 */
package com.vmware.vshield.vsm.task.model;

import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.task.service.TaskStatus;

import java.util.Date;
import java.util.Map;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.MapKeyColumn;

@Entity
public class TaskInstance extends TaskModelBase {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	private Task task;

	@ManyToOne(optional = true)
	private JobData job;

	/**
	 * Both job links are optional, so a task instance can exist outside any job run.
	 */
	@ManyToOne(optional = true)
	private JobInstance jobInstance;

	/**
	 * Stored by ordinal, so the order of TaskStatus.Status constants must stay fixed for saved
	 * rows.
	 */
	private TaskStatus.Status status;

	private int timeoutRetryCount;

	private int failureRetryCount;

	private Date startTime;

	private Date endTime;

	/**
	 * The two maps use different key columns, taskOutputKey and taskGenDataKey, so their entries
	 * are kept apart.
	 */
	@ElementCollection
	@MapKeyColumn(name="taskOutputKey")
	private Map<String,TaskData> taskOutput;

	@ElementCollection
	@MapKeyColumn(name = "taskGenDataKey")
	private Map<String, TaskData> taskData;

	private String information;

	private String errorData;

	public Task getTask() {
		return task;
	}

	public void setTask(Task task) {
		this.task = task;
	}

	public TaskStatus.Status getStatus() {
		return status;
	}

	public void setStatus(TaskStatus.Status status) {
		this.status = status;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public int getTimeoutRetryCount() {
		return timeoutRetryCount;
	}

	public void setTimeoutRetryCount(int timeoutRetryCount) {
		this.timeoutRetryCount = timeoutRetryCount;
	}

	public int getFailureRetryCount() {
		return failureRetryCount;
	}

	public void setFailureRetryCount(int failureRetryCount) {
		this.failureRetryCount = failureRetryCount;
	}

	public Map<String, TaskData> getTaskOutput() {
		return taskOutput;
	}

	public void setTaskOutput(Map<String, TaskData> taskOutput) {
		this.taskOutput = taskOutput;
	}

	public Map<String, TaskData> getTaskData() {
		return taskData;
	}

	public void setTaskData(Map<String, TaskData> taskData) {
		this.taskData = taskData;
	}

	/**
	 * Unlike JobInstance.getInformation, this passes the stored text through LocaleUtils.
	 */
	public String getInformation() {
		return LocaleUtils.getLocalizedMessage(information);
	}

	public void setInformation(String information) {
		this.information = information;
	}

	public JobInstance getJobInstance() {
		return jobInstance;
	}

	public void setJobInstance(JobInstance jobInstance) {
		this.jobInstance = jobInstance;
	}

	public JobData getJob() {
		return job;
	}

	public void setJob(JobData taskChain) {
		this.job = taskChain;
	}

	public String getErrorData() {
		return errorData;
	}

	public void setErrorData(String errorData) {
		this.errorData = errorData;
	}
}
