/*
 * Bundles a feature's access-control data, data-access-control data and licence flag into one
 * serializable object. Swagger annotations describe each part for generated API documentation. All
 * three fields are nullable references, set and read through plain accessors.
 */
package com.vmware.vshield.edge.Firewall.ui.dto;

import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.dto.DataPermissionsDto;
import com.vmware.vshield.vsm.dto.InteractionPermissionsDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The ApiModel value licenceAclPermissions is the name the generated documentation shows for this
 * type, whatever the Java class is called.
 */
@ApiModel(value = "licenceAclPermissions", description = "Licence and access control information for the feature.")
public class PermissionInfoDto extends IDiffImpl<PermissionInfoDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "Access control information for the feature.")
    private InteractionPermissionsDto accessPermission;

    @ApiModelProperty(value = "Data access control information for the feature.")
    private DataPermissionsDto dataPermission;

    /**
     * Boxed, so the flag can be null as well as true or false.
     */
    @ApiModelProperty(value = "Value is true if feature is licenced.")
    private Boolean isLicensed;

    /**
     * @return the accessPermission
     */
    public InteractionPermissionsDto getAccessPermission() {
        return accessPermission;
    }

    /**
     * @param accessPermission
     *            the accessPermission to set
     */
    public void setAccessPermission(InteractionPermissionsDto accessPermission) {
        this.accessPermission = accessPermission;
    }

    /**
     * @return the dataPermission
     */
    public DataPermissionsDto getDataPermission() {
        return dataPermission;
    }

    /**
     * @param dataPermission
     *            the dataPermission to set
     */
    public void setDataPermission(DataPermissionsDto dataPermission) {
        this.dataPermission = dataPermission;
    }

    /**
     * @return the isLicensed
     */
    public Boolean getIsLicensed() {
        // Because the getter is named getIsLicensed, JavaBeans introspection calls the property
        // isLicensed, which matches the field name.
        return isLicensed;
    }

    /**
     * @param isLicensed
     *            the isLicensed to set
     */
    public void setIsLicensed(Boolean isLicensed) {
        this.isLicensed = isLicensed;
    }
}
