/*
 * Batches binding items into add, delete and update arrays so that one manage-bindings request
 * carries all three groups, serialized as hardwareGatewayManageBindings.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("hardwareGatewayManageBindings")
public class HardwareGatewayManageBindingsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private HardwareGatewayManageBindingItemDto[] addItems;
    private HardwareGatewayManageBindingItemDto[] deleteItems;
    private HardwareGatewayManageBindingItemDto[] updateItems;

    /**
     * Stores the three arrays by reference with no copy and no null check, so a caller's later
     * edits to an array show through this object.
     */
    public HardwareGatewayManageBindingsDto(HardwareGatewayManageBindingItemDto[] addItems,
            HardwareGatewayManageBindingItemDto[] deleteItems,
            HardwareGatewayManageBindingItemDto[] updateItems) {
        this.addItems = addItems;
        this.deleteItems = deleteItems;
        this.updateItems = updateItems;
    }

    /**
     * Leaves all three arrays null; callers fill only the groups they need through the setters.
     */
    public HardwareGatewayManageBindingsDto() {
    }

    /**
     * Getters return the stored arrays directly, so a group that was never set comes back as null
     * rather than as an empty array.
     */
    public HardwareGatewayManageBindingItemDto[] getAddItems() {
        return addItems;
    }

    public void setAddItems(HardwareGatewayManageBindingItemDto[] addItems) {
        this.addItems = addItems;
    }

    public HardwareGatewayManageBindingItemDto[] getDeleteItems() {
        return deleteItems;
    }

    public void setDeleteItems(HardwareGatewayManageBindingItemDto[] deleteItems) {
        this.deleteItems = deleteItems;
    }

    public HardwareGatewayManageBindingItemDto[] getUpdateItems() {
        return updateItems;
    }

    public void setUpdateItems(HardwareGatewayManageBindingItemDto[] updateItems) {
        this.updateItems = updateItems;
    }

}
