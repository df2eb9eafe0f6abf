/*
 * Records two permission flags for services, view and manage, each false until set. Nothing ties
 * them together, so manage can be true while view is false.
 */
package com.vmware.vshield.vsm.dto;

import java.io.Serializable;

public class ServicePermissionsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean viewServicePermission;
    private boolean manageServicePermission;

    public boolean getViewServicePermission() {
        return viewServicePermission;
    }

    public void setViewServicePermission(boolean viewServicePermission) {
        this.viewServicePermission = viewServicePermission;
    }

    public boolean getManageServicePermission() {
        return manageServicePermission;
    }

    public void setManageServicePermission(boolean manageServicePermission) {
        this.manageServicePermission = manageServicePermission;
    }

}
