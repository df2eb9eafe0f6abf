package com.vmware.vshield.vsm.securitygroup.events;

import com.vmware.vshield.vsm.model.Identifier;

/**
 * Base class for security group events. Both fields are set once by the constructor, and no setter
 * changes them afterwards.
 */
public abstract class Event {
    private Identifier securityGroupId;
    private EventType eventType;

    /**
     * Neither argument is checked, so a null type or id is stored as given.
     */
    public Event(EventType eventType, Identifier securityGroupId) {
        super();
        this.eventType = eventType;
        this.securityGroupId = securityGroupId;
    }

    /**
     * Gets the id of the security group this event concerns.
     * 
     * @return Identifier security group id
     */
    public Identifier getSecurityGroupId() {
        return securityGroupId;
    }

    /**
     * Gets the event type for this event.
     * 
     * @return EventType
     */
    public EventType getEventType() {
        return eventType;
    }
}
