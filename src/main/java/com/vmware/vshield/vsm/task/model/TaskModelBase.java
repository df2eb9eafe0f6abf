package com.vmware.vshield.vsm.task.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * Common base of the task framework's entities. The id is assigned by the caller from the unique
 * id generator ("<type>-<number>") before the entity is saved. The last update time is set by the
 * task framework whenever it writes the entity.
 */
@MappedSuperclass
public abstract class TaskModelBase implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	private String id;

	private Date lastUpdateTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(Date lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
}
