/*
 * A serializable request bean for one update of a VDC's storage classes: the VDC reference, the
 * references of the classes to remove, and the full specs of the classes to add.
 */
package com.vmware.vcloud.api.presentation.entity.vdc;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;
import java.util.List;

/**
 * The storage classes to take from and add to a VDC.
 */
public class UpdateVdcStorageClassesParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private EntityRef vdc;
    /**
     * Neither list gets a default, so either may be null when a caller sets only one side of the
     * update; readers must check both for null.
     */
    private List<EntityRef> deleteItems;
    private List<VdcStorageClassSpec> addItems;

    public EntityRef getVdc() {
        return vdc;
    }

    public void setVdc(EntityRef vdc) {
        this.vdc = vdc;
    }

    public List<EntityRef> getDeleteItems() {
        return deleteItems;
    }

    public void setDeleteItems(List<EntityRef> deleteItems) {
        this.deleteItems = deleteItems;
    }

    public List<VdcStorageClassSpec> getAddItems() {
        return addItems;
    }

    public void setAddItems(List<VdcStorageClassSpec> addItems) {
        this.addItems = addItems;
    }
}
