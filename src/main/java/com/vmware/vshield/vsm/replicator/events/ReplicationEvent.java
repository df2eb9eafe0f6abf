/*
 * Immutable record of one change. The constructor fixes the event type, object id and object type,
 * the getters read them, and toString renders them all.
 */
package com.vmware.vshield.vsm.replicator.events;

import java.io.Serializable;

/**
 * A change of a universal object (its id and type) that the primary replicates to the secondary
 * managers.
 */
public class ReplicationEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    private final ReplicationEventType eventType;

    private final String objectId;

    private final String objectType;

    public ReplicationEvent(ReplicationEventType eventType, String objectId, String objectType) {
        this.eventType = eventType;
        this.objectId = objectId;
        this.objectType = objectType;
    }

    public ReplicationEventType getEventType() {
        return eventType;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    @Override
    public String toString() {
        // A null field prints as the word null rather than failing.
        return "ReplicationEvent [eventType=" + eventType + ", objectId=" + objectId + ", objectType=" + objectType
                + "]";
    }
}
