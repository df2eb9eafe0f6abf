/*
 * Serializable bean pairing a work item identifier with a work item action identifier. Both fields
 * start null and are set independently, so a half-filled instance is possible and nothing here
 * checks either value.
 */
package com.vmware.vcac.workitem.rest.stubs;

import java.io.Serializable;

/**
 * The completion of a work item action.
 */
public class WorkItemActionComplete implements Serializable {

    private static final long serialVersionUID = 1L;

    private String workItemId;
    private String workItemActionId;

    public String getWorkItemId() {
        return workItemId;
    }

    public void setWorkItemId(String workItemId) {
        this.workItemId = workItemId;
    }

    public String getWorkItemActionId() {
        return workItemActionId;
    }

    public void setWorkItemActionId(String workItemActionId) {
        this.workItemActionId = workItemActionId;
    }
}
