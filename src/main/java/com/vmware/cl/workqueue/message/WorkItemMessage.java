/*
 * Serializable wrapper that carries a single WorkItem as a message payload, fixed at construction.
 */
package com.vmware.cl.workqueue.message;

import com.vmware.cl.workqueue.WorkItem;

import java.io.Serializable;

public class WorkItemMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private final WorkItem item;

	public WorkItemMessage(WorkItem item) {
		this.item = item;
	}

	public WorkItem getItem() {
		return item;
	}
}
