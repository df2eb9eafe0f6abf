package com.vmware.vshield.edge.service;

/**
 * Where an edge stands in a full sync of its state to the controller cluster. NA: no full sync
 * has been asked for.
 */
public enum ControllerFullSyncState {
    NA
}
