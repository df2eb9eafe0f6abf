/*
 * JPA entity defining one task of a job: its name, title and description, the runnable type,
 * priority, visibility and system flags, a timeout, separate timeout and failure policies, initial
 * data and a target. Name, title and description are stored as given and localized on each read,
 * with getNameKey giving back the stored name. The job link is optional and is the side that
 * JobData.taskList maps to; policies and target are cascaded with the task.
 */
package com.vmware.vshield.vsm.task.model;

import com.vmware.vshield.vsm.i18n.LocaleUtils;

import java.util.Date;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.MapKeyColumn;
import javax.persistence.OneToOne;

@Entity
public class Task extends TaskModelBase {

	private static final long serialVersionUID = 1L;

	@Column(nullable = false)
	private String name;

	/**
	 * The lengths of title and description bound the stored value, not the localized text the
	 * getters return.
	 */
	@Column(length = 128)
	private String title;

	@Column(length = 255)
	private String description;

	/**
	 * Required and limited to 255 characters; setRunnableTaskType fills it.
	 */
	@Column(length = 255, nullable = false)
	private String runnableTaskType;

	private Date creationTime;

	private Date nextExecutionTime;

	/**
	 * Holds the foreign key for JobData.taskList, so setting this is what ties the task to a job.
	 */
	@ManyToOne(optional = true)
	private JobData job;

	private int priority;
	
	private boolean isVisible;
	
	private boolean isSystemTask;

	private long timeoutMillis;

	/**
	 * Timeout and failure policies are two separate one-to-one rows, each saved and removed with
	 * the task.
	 */
	@OneToOne(optional=true, cascade = CascadeType.ALL)
	private TaskPolicy timeoutPolicy;

	@OneToOne(optional=true, cascade = CascadeType.ALL)
	private TaskPolicy failurePolicy;

	@ElementCollection
	@MapKeyColumn(name="taskInitDataKey")
	private Map<String,TaskData> taskInitData;

	@OneToOne(optional=true, cascade = CascadeType.ALL)
	private TaskTarget target;

	public String getName() {
		return LocaleUtils.getLocalizedMessage(name);
	}

	/**
	 * Returns the stored name as set, without passing it through LocaleUtils as getName does.
	 */
	public String getNameKey(){
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return LocaleUtils.getLocalizedMessage(description);
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getRunnableTaskType() {
		return runnableTaskType;
	}

	public void setRunnableTaskType(String taskClass) {
		this.runnableTaskType = taskClass;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	public Date getNextExecutionTime() {
		return nextExecutionTime;
	}

	public void setNextExecutionTime(Date nextExecutionTime) {
		this.nextExecutionTime = nextExecutionTime;
	}

	public JobData getJob() {
		return job;
	}

	public void setJob(JobData job) {
		this.job = job;
	}

	public String getTitle() {
		return LocaleUtils.getLocalizedMessage(title);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public boolean isVisible() {
		return isVisible;
	}

	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}

	public boolean isSystemTask() {
		return isSystemTask;
	}

	public void setSystemTask(boolean isSystemTask) {
		this.isSystemTask = isSystemTask;
	}

	public long getTimeoutMillis() {
		return timeoutMillis;
	}

	public void setTimeoutMillis(long timeoutValue) {
		this.timeoutMillis = timeoutValue;
	}

	public TaskPolicy getTimeoutPolicy() {
		return timeoutPolicy;
	}

	public void setTimeoutPolicy(TaskPolicy timeoutPolicy) {
		this.timeoutPolicy = timeoutPolicy;
	}

	public TaskPolicy getFailurePolicy() {
		return failurePolicy;
	}

	public void setFailurePolicy(TaskPolicy failurePolicy) {
		this.failurePolicy = failurePolicy;
	}

	public Map<String, TaskData> getTaskInitData() {
		return taskInitData;
	}

	public void setTaskInitData(Map<String, TaskData> taskInitData) {
		this.taskInitData = taskInitData;
	}

	public TaskTarget getTarget() {
		return this.target;
	}

	public void setTarget(TaskTarget target) {
		this.target = target;
	}
}
