package com.vmware.vshield.vsm.inventory.model;

/**
 * A folder in VC Inventory.
 */
public interface Folder extends ManagedEntity {
}
