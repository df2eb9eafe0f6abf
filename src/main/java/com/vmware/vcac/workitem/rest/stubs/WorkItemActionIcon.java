package com.vmware.vcac.workitem.rest.stubs;

import java.io.Serializable;

/**
 * The icon of a work item action.
 */
public class WorkItemActionIcon implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
