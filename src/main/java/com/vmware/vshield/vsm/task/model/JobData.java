/*
 * JPA entity holding the stored definition of a job: its name and description, owner, scope,
 * status, timestamps, an optional schedule, its tasks and a map of task dependencies. Name and
 * description are kept as given and passed through LocaleUtils on each read, so the getters return
 * the localized form rather than the stored value. Tasks and the schedule are cascaded with every
 * persist, merge and remove of the job. Through Identifiable it exposes an Identifier built from
 * the inherited id and the JobData object type.
 */
package com.vmware.vshield.vsm.task.model;

import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.model.Identifiable;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.task.service.JobStatus;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.MapKeyColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

@Entity
/**
 * This class represents the persistent state of a job.A job is made of of group of related tasks that perform specific functionality.
 */
public class JobData extends TaskModelBase implements Identifiable {

	private static final long serialVersionUID = 1L;

	@Column(nullable = false)
	private String name;

	private String description;

	private String moduleName;

	private Date creationTime;

	private Date nextExecutionTime;

	/**
	 * The link is stored on the Task side through its job field, so a Task placed in this list is
	 * only tied to the job in the database once its own setJob has been called.
	 */
	@OneToMany(mappedBy = "job", cascade = CascadeType.ALL)
	private List<Task> taskList;
	
	@OneToOne(optional=true, cascade = CascadeType.ALL)
	private JobSchedule jobSchedule;

	private JobStatus.jobStatus jobStatus;

	private String jobOwner;
	
	private String scope;
	
	private boolean rescheduleOnStartup;

	@ElementCollection
	@MapKeyColumn(name="taskNameDependencyKey")
	private Map<String,TaskDependency> taskDependencyMap;

	/**
	 * Returns what LocaleUtils.getLocalizedMessage gives for the stored name, which need not equal
	 * the value passed to setName.
	 */
	public String getName() {
		return LocaleUtils.getLocalizedMessage(name);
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

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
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

	public List<Task> getTaskList() {
		return taskList;
	}

	public void setTaskList(List<Task> taskList) {
		this.taskList = taskList;
	}

	public JobSchedule getJobSchedule() {
		return jobSchedule;
	}

	public void setJobSchedule(JobSchedule taskSchedule) {
		this.jobSchedule = taskSchedule;
	}

	public JobStatus.jobStatus getJobStatus() {
		return jobStatus;
	}

	public void setJobStatus(JobStatus.jobStatus jobStatus) {
		this.jobStatus = jobStatus;
	}

	public String getJobOwner() {
		return jobOwner;
	}

	public void setJobOwner(String jobOwner) {
		this.jobOwner = jobOwner;
	}
	
	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}
	
	public boolean isRescheduleOnStartup() {
		return rescheduleOnStartup;
	}

	public void setRescheduleOnStartup(boolean rescheduleOnStartup) {
		this.rescheduleOnStartup = rescheduleOnStartup;
	}

	public Map<String, TaskDependency> getTaskDependencyMap() {
		return taskDependencyMap;
	}

	public void setTaskDependencyMap(Map<String, TaskDependency> taskDependencyMap) {
		this.taskDependencyMap = taskDependencyMap;
	}

	/**
	 * Returns true for any old value, new value and field, so a reported jobStatus change is never
	 * filtered out here, unlike JobInstance, which returns null when the value is unchanged.
	 */
	@VsmNotificationKeyName(
			name = "jobStatus",
			fields = {"jobStatus"}
	)
	public Boolean getJobStatus(Object oldval, Object newval, String field) {
		return true;
	}

	@Override
	public Identifier getIdentifier() {
		return Identifier.getInstance(getId(), ObjectType.getType(JobData.class));
	}

	@Override
	public long getRevision() {
		// Fixed at -2 for every job, the same constant JobInstance returns.
		return -2;
	}
}
