/*
 * Request model that groups bindings items into separate add, delete and update arrays.
 */
package com.vmware.vshield.vsm.vdn.model;

/**
 * This is the VDN definition of Add/Delete TOR bindings for VDN
 */
public class ManageTorBindings {

    /**
     * Each array may be null, and the setters keep the caller's array reference.
     */
    private ManageTorBindingsItem[] addItems;
    
    private ManageTorBindingsItem[] deleteItems;
    
    private ManageTorBindingsItem[] updateItems;
    
	public ManageTorBindingsItem[] getAddItems() {
		return addItems;
	}
	public void setAddItems(ManageTorBindingsItem[] addItems) {
		this.addItems = addItems;
	}
	public ManageTorBindingsItem[] getDeleteItems() {
		return deleteItems;
	}
	public void setDeleteItems(ManageTorBindingsItem[] deleteItems) {
		this.deleteItems = deleteItems;
	}
	public ManageTorBindingsItem[] getUpdateItems() {
		return updateItems;
	}
	public void setUpdateItems(ManageTorBindingsItem[] updateItems) {
		this.updateItems = updateItems;
	}
	
}
