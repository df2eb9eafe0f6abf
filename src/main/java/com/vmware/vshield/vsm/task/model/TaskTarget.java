/*
 * Persisted entity that holds an object id, name and type as three nullable strings. Its getters
 * satisfy TargetNode, and its id and last update time come from TaskModelBase.
 */
package com.vmware.vshield.vsm.task.model;

import com.vmware.vshield.vsm.common.TargetNode;

import javax.persistence.Entity;

/**
 * The object a task works on, kept with the task.
 */
@Entity
public class TaskTarget extends TaskModelBase implements TargetNode {

	private static final long serialVersionUID = 1L;

	private String objectId;

	private String name;

	private String type;

	@Override
	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
