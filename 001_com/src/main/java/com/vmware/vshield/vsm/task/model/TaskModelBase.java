package com.vmware.vshield.vsm.task.model;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * Common base of the task framework's entities. The id is assigned by the caller from the unique
 * id generator ("<type>-<number>") before the entity is saved.
 */
@MappedSuperclass
public abstract class TaskModelBase implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
