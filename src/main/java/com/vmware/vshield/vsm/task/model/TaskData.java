package com.vmware.vshield.vsm.task.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * One value of a task's input, output or generated data, stored under its key in the owning
 * entity's map.
 */
@Embeddable
public class TaskData implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(length = 4096)
	private String data;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
