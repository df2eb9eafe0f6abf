package com.vmware.vshield.vsm.task.model;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * The name of a task another task of the same job depends on.
 */
@Entity
public class DependentTask extends TaskModelBase {

	private static final long serialVersionUID = 1L;

	@Column(nullable = false)
	private String taskName;

	public DependentTask() {
	}

	public DependentTask(String taskName) {
		this.taskName = taskName;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}
}
