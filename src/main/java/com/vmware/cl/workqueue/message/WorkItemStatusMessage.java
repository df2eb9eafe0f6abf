/*
 * Serializable payload that reports one WorkItem and whether its processing succeeded; the
 * notification listener reads both fields and passes them to every tracker.
 */
package com.vmware.cl.workqueue.message;

import com.vmware.cl.workqueue.WorkItem;

import java.io.Serializable;

/**
 * Work item status after completion
 */
public class WorkItemStatusMessage implements Serializable {

	private static final long serialVersionUID = 1L;

    private final WorkItem item;
	private final boolean success;

	public WorkItemStatusMessage(WorkItem item, boolean success) {
        this.item = item;
        this.success = success;
	}

    public WorkItem getItem() {
        return item;
    }

	public boolean isSuccess() {
		return success;
	}
}
