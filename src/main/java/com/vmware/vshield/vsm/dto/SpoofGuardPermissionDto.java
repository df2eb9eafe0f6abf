/*
 * Bundles what a user may do with spoofing protection: interaction permissions, data permissions,
 * and whether the feature is licensed. Each part is set independently with no cross-checks.
 */
package com.vmware.vshield.vsm.dto;

import java.io.Serializable;

public class SpoofGuardPermissionDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private InteractionPermissionsDto userPermissions;

    private DataPermissionsDto dataPermissions;

    /**
     * A primitive flag, so an unfilled instance reports the feature as unlicensed, while the two
     * permission objects default to null.
     */
    private boolean spoofguardLicensed;

    public boolean getSpoofguardLicensed() {
        return spoofguardLicensed;
    }

    public void setSpoofguardLicensed(boolean spoofguardLicensed) {
        this.spoofguardLicensed = spoofguardLicensed;
    }

    public InteractionPermissionsDto getUserPermissions() {
        return userPermissions;
    }

    public void setUserPermissions(InteractionPermissionsDto userPermissions) {
        this.userPermissions = userPermissions;
    }

    public DataPermissionsDto getDataPermissions() {
        return dataPermissions;
    }

    public void setDataPermissions(DataPermissionsDto dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

}
