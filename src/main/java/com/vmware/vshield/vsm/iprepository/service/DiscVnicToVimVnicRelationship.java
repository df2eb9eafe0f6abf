package com.vmware.vshield.vsm.iprepository.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

/**
 * The link between a vnic of the inventory and the addresses discovered for it
 * (DiscoveredVnicIPInfo). A change increments the vnic's revision and is notified, so the vnic's
 * address list is published again.
 */
public enum DiscVnicToVimVnicRelationship implements RelationshipType {

    DISC_VNIC_VIM_VNIC("disc_vnic_vim_vnic");

    private final String name;

    DiscVnicToVimVnicRelationship(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isIncrementRevisionSource() {
        return true;
    }

    @Override
    public boolean isIncrementRevisionTarget() {
        return false;
    }

    @Override
    public boolean isNotificationRequired() {
        return true;
    }
}
