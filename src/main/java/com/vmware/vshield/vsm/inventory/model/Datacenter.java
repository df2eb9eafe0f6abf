package com.vmware.vshield.vsm.inventory.model;

/**
 * A datacenter. The host, network, and vm folder ids are kept as attributes.
 */
public interface Datacenter extends ManagedEntity {
	/**
	 * Each folder getter returns an id, not a Folder. Resolve it through InventoryService.find
	 * when the entity is needed.
	 */
	String getHostFolderId();

	String getNetworkFolderId();

	String getVmFolderId();
}
