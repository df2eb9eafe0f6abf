package com.vmware.vshield.vsm.replicator.events;

/**
 * Specifies the change type of a {@link ReplicationEvent}
 */
public enum ReplicationEventType {
    /**
     * The data change handler maps only CREATE, MODIFY and DELETE and never produces FULL_SYNC.
     */
    CREATE, MODIFY, DELETE, FULL_SYNC
}
