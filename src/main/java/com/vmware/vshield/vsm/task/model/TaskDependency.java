/*
 * JPA entity grouping the DependentTask entries of one dependency, saved and removed along with
 * it.
 */
package com.vmware.vshield.vsm.task.model;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.OneToMany;

@Entity
public class TaskDependency extends TaskModelBase {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty list, so getTasks returns non-null until setTasks passes null.
	 */
	@OneToMany(cascade = CascadeType.ALL)
	private List<DependentTask> tasks = new ArrayList<DependentTask>();;

	public List<DependentTask> getTasks() {
		return tasks;
	}

	public void setTasks(List<DependentTask> tasks) {
		this.tasks = tasks;
	}

}
