/*
 * Bundles interaction permissions, data permissions and an app-licensing flag into one
 * serializable value that callers fill through setters.
 */
package com.vmware.vshield.firewall.dto;

import com.vmware.vshield.vsm.dto.DataPermissionsDto;
import com.vmware.vshield.vsm.dto.InteractionPermissionsDto;

import java.io.Serializable;

public class PermissionsInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;
    private InteractionPermissionsDto accessPermission;
    private DataPermissionsDto dataPermission;
    /**
     * The primitive defaults to false. Its accessors are getAppLicensed and setAppLicensed, so
     * bean tools see a property named appLicensed, not isAppLicensed.
     */
    private boolean isAppLicensed;

    public InteractionPermissionsDto getAccessPermission() {
        return accessPermission;
    }

    public void setAccessPermission(InteractionPermissionsDto accessPermission) {
        this.accessPermission = accessPermission;
    }

    public DataPermissionsDto getDataPermission() {
        return dataPermission;
    }

    public void setDataPermission(DataPermissionsDto dataPermission) {
        this.dataPermission = dataPermission;
    }

    public boolean getAppLicensed() {
        return isAppLicensed;
    }

    public void setAppLicensed(boolean isAppLicensed) {
        this.isAppLicensed = isAppLicensed;
    }

}
