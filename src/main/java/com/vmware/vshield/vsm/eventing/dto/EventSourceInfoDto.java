/*
 * Carries the source identity of a system event (id, type and IP) as three plain strings,
 * serialized by XStream under the element name eventSourceInfo. Unlike the persisted
 * EventSourceInfo model, the type here is free text rather than an EventSourceType constant.
 */
package com.vmware.vshield.vsm.eventing.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * This dto is used to capture information about the resource(object) that
 * system event is related to.
 * 
 */
@XStreamAlias("eventSourceInfo")
public class EventSourceInfoDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String eventSourceId;

    /**
     * Holds the type as text; nothing checks it against the EventSourceType values.
     */
    private String eventSourceType;

    private String eventSourceIP;

    public EventSourceInfoDto() {
    }

    /**
     * 
     * @param eventSourceId
     * @param eventSourceType
     * @param eventSourceIP
     */
    public EventSourceInfoDto(String eventSourceId, String eventSourceType,
            String eventSourceIP) {
        // No validation is done, so any argument may be null and the getters return exactly what
        // was stored.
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

    public String getEventSourceType() {
        return eventSourceType;
    }

    public void setEventSourceType(String eventSourceType) {
        this.eventSourceType = eventSourceType;
    }
}
