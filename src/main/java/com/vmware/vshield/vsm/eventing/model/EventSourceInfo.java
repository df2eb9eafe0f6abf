/*
 * Stores a system event's source identity as a JPA embeddable, so its three values become columns
 * of whatever table embeds it instead of a table of their own. SystemEvent keeps a list of these
 * in its SYSTEM_EVENT_EVENT_SOURCE_INFO collection table.
 */
package com.vmware.vshield.vsm.eventing.model;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * This domain model is used to capture information about the resource(object)
 * that system event is related to.
 * 
 */
@Embeddable
public class EventSourceInfo {

    @Column(name = "EVENT_SOURCE_ID")
    private String eventSourceId;

    @Column(name = "EVENT_SOURCE_TYPE")
    private EventSourceType eventSourceType;

    @Column(name = "EVENT_SOURCE_IP")
    private String eventSourceIP;

    /**
     * JPA needs this no-argument constructor to build the embeddable when loading rows.
     */
    public EventSourceInfo() {
    }

    public EventSourceInfo(String eventSourceId,
            EventSourceType eventSourceType, String eventSourceIP) {
        this.eventSourceId = eventSourceId;
        this.eventSourceType = eventSourceType;
        this.eventSourceIP = eventSourceIP;
    }

    public String getEventSourceId() {
        return eventSourceId;
    }

    public void setEventSourceId(String eventSourceId) {
        this.eventSourceId = eventSourceId;
    }

    public String getEventSourceIP() {
        return eventSourceIP;
    }

    public void setEventSourceIP(String eventSourceIP) {
        this.eventSourceIP = eventSourceIP;
    }

    public EventSourceType getEventSourceType() {
        return eventSourceType;
    }

    public void setEventSourceType(EventSourceType eventSourceType) {
        this.eventSourceType = eventSourceType;
    }
}
