package com.vmware.vshield.vsm.inventory.vcoperations.handlers;

/**
 * Waits until the portgroup created on VC, known by its id, is in the inventory.
 */
public class AddSingleDVPortGroupHandler extends ManagedEntityCreationHandler {

    public AddSingleDVPortGroupHandler(String dvpgId) {
        super(dvpgId);
    }
}
