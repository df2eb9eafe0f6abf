package com.vmware.vcloud.common.cell.toolkit.extensibility;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;

/**
 * Provides container object for the context of an extension point invocation, passed to the
 * extension response validators.
 */
public class ExtensionPointContext implements Serializable {

    /**
     * Not null-checked, so any of these may be null when the activity had no lookup IDs.
     */
    private final BaseObjectId pvdcId;
    private final BaseObjectId orgId;
    private final BaseObjectId vdcId;

    public ExtensionPointContext(BaseObjectId pvdcId, BaseObjectId orgId, BaseObjectId vdcId) {
        this.pvdcId = pvdcId;
        this.orgId = orgId;
        this.vdcId = vdcId;
    }

    public BaseObjectId getPvdcId() {
        return pvdcId;
    }

    public BaseObjectId getOrgId() {
        return orgId;
    }

    public BaseObjectId getVdcId() {
        return vdcId;
    }
}
