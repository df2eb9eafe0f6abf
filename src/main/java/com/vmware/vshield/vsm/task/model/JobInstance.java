/*
 * JPA entity recording one run of a JobData: its start and end times, status, retry counters,
 * information text, an acknowledged flag, the TaskInstances it spawned and its output map. Task
 * instances are added and removed through helper methods that cope with a list that was never set.
 * Three named JPQL bulk updates set the acknowledged flag on many runs at once, and the
 * notification hook reports a status change only when the old and new values differ.
 */
package com.vmware.vshield.vsm.task.model;

import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.model.Identifiable;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.task.service.TaskStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.MapKeyColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;

import org.springframework.util.ObjectUtils;

@Entity
@NamedQueries({
	// The first two queries acknowledge runs picked by id list or by job id whose status is not in
	// ?2, while the third picks runs of every job whose scope equals ?1 and whose status is in ?2;
	// as bulk updates they write the database directly and leave JobInstance objects already
	// loaded unchanged.
	@NamedQuery(name="acknowledgeByJobInstanceIds", 
			query = "update JobInstance ji set ji.acknowledged=true where ji.id in (?1) and ji.status not in (?2)"),
	@NamedQuery(name="acknowledgeByJobId", 
				query = "update JobInstance ji set ji.acknowledged=true where ji.job.id=(?1) and ji.status not in (?2)"),
	@NamedQuery(name="acknowledgeJobInstancesByStatusForScope",
				query = "update JobInstance ji set ji.acknowledged=true where ji.job.id in " +
						"(select j.id from JobData j where j.scope = ?1) and ji.status in (?2)")})
public class JobInstance extends TaskModelBase implements Identifiable{

	private static final long serialVersionUID = 1L;

	@ManyToOne
	private JobData job;

	private Date startTime;

	private Date endTime;

	// Without mappedBy this one-way list is held in a join table by JPA defaults, and being lazy
	// it is read only when first accessed.
	@OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	private List<TaskInstance> taskInstances;

	// Stored by ordinal, so TaskStatus.Status constants must keep their order for saved runs.
	private TaskStatus.Status status;

	private int timeoutRetryCount;

	private int failureRetryCount;

	private String information;
	
	private boolean acknowledged;

	@ElementCollection
	@MapKeyColumn(name="taskDataKey")
	private Map<String,TaskData> jobOutput;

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

	public List<TaskInstance> getTaskInstances() {
		return taskInstances;
	}

	public void setTaskInstances(List<TaskInstance> taskInstances) {
		this.taskInstances = taskInstances;
	}

	public TaskStatus.Status getStatus() {
		return status;
	}

	public void setStatus(TaskStatus.Status status) {
		this.status = status;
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

	public JobData getJob() {
		return job;
	}

	public void setJob(JobData taskChain) {
		this.job = taskChain;
	}

	public String getInformation() {
		return information;
	}

	public void setInformation(String information) {
		this.information = information;
	}

	// Creates the list on first use, so adding works on an instance whose list is still null.
	public void addTaskInstance(TaskInstance instance){
		if(taskInstances==null) {
			taskInstances= new ArrayList<TaskInstance>();
		}
		taskInstances.add(instance);
	}

	// A null list stays null; otherwise only the first element equal to instance is removed.
	public void removeTaskInstance(TaskInstance instance){
		if(taskInstances!=null) {
			taskInstances.remove(instance);
		}
	}

	public Map<String, TaskData> getJobOutput() {
		return jobOutput;
	}

	public void setJobOutput(Map<String, TaskData> jobOutput) {
		this.jobOutput = jobOutput;
	}

	@VsmNotificationKeyName(
			name = "jobInstanceStatus",
			fields = {"status"}
	)
	public Boolean getJobStatus(Object oldval, Object newval, String field) {
		// field must not be null since equals is called on it. For status, two nulls or equal
		// values give null and any difference, such as null to a set value, gives true; every
		// other field gives null.
		if(field.equals("status")){		
			return ObjectUtils.nullSafeEquals(oldval, newval)? null : true;
		}
		return null;
	}

	@Override
	public Identifier getIdentifier() {
		return Identifier.getInstance(getId(), ObjectType.getType(JobInstance.class));
	}

	@Override
	public long getRevision() {
		return -2;
	}

	public boolean isAcknowledged() {
		return acknowledged;
	}

	public void setAcknowledged(boolean acknowledged) {
		this.acknowledged = acknowledged;
	}
}
