/*
 * Pairs an event's timestamp with its occurrence count; both fields have setters, so one holder
 * can be updated in place.
 */
package com.vmware.vshield.vsm.messaging.hostevents.service;

import java.util.Date;

/**
 * Container for a singular event's data.
 */
class EventData {
    private Date eventTimestamp;
    private int eventOccurrences;
    
    /**
     * The Date is kept by reference, so later changes to the caller's Date object show through
     * getEventTimestamp.
     */
    public EventData(Date timestamp, int occurrencesInTime) {
        super();
        this.eventTimestamp = timestamp;
        this.eventOccurrences = occurrencesInTime;
    }
    
    public Date getEventTimestamp() {
        return eventTimestamp;
    }
    
    public int getEventOccurrences() {
        return eventOccurrences;
    }
    
    public void setEventTimestamp(Date eventTimestamp) {
        this.eventTimestamp = eventTimestamp;
    }
    
    public void setEventOccurrences(int eventOccurrences) {
        this.eventOccurrences = eventOccurrences;
    }
}
