/*
 * Serializable bean pairing two InteractionPermissionsDto values, localUserPermissions and
 * vcUserPermissions, each stored and returned by reference.
 */
package com.vmware.vshield.vsm.dto;

import java.io.Serializable;

public class UserMgmtPermissionDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Either permission set stays null until its setter is called, because no default is filled
     * in.
     */
    private InteractionPermissionsDto localUserPermissions;

    private InteractionPermissionsDto vcUserPermissions;

    public InteractionPermissionsDto getLocalUserPermissions() {
        return localUserPermissions;
    }

    public void setLocalUserPermissions(InteractionPermissionsDto localUserPermissions) {
        this.localUserPermissions = localUserPermissions;
    }

    public InteractionPermissionsDto getVcUserPermissions() {
        return vcUserPermissions;
    }

    public void setVcUserPermissions(InteractionPermissionsDto vcUserPermissions) {
        this.vcUserPermissions = vcUserPermissions;
    }

}
