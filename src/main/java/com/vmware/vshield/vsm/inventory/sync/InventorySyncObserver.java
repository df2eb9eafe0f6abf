package com.vmware.vshield.vsm.inventory.sync;

/**
 * Any component which is interested in first time inventory sync for
 * initialization needs to implement this interface
 */
public interface InventorySyncObserver {

    /**
     * All component observer interested in getting the inventory sync needs to
     * implement this interface in addition to adding them selves to the
     * InventorySyncEventPublisher. Update method is called in a separate thread
     * when the first inventory sync event is published.
     * 
     * @param sync
     *            Type of update
     */
    void update(InventorySyncEventPublisher.InventorySyncEvent sync);
}
