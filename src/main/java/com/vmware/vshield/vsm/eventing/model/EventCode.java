package com.vmware.vshield.vsm.eventing.model;

import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.i18n.LocaleUtils;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Persistent per-code severity, keyed by the numeric event code.
 */
@Entity
public class EventCode implements Serializable {
    private static final long serialVersionUID = -3606507312650226432L;
    
    @Id
    private long eventcode;
    private EventSeverity severity;
    
    private static final String EVENT_CODE = "eventcode.";
    /**
     * Keys have the form "eventcode.<code>.name", for example "eventcode.1234.name".
     */
    private static final String NAME = ".name";
    private static final String DESCRIPTION = ".description";
    
    public EventCode() {
    }
    
    /**
     * Constructs an EventCode
     * @param eventcode unique identifier for this event
     * @param severity severity for this event type
     */
    public EventCode(long eventcode, EventSeverity severity) {
        this.eventcode = eventcode;
        this.severity = severity;
    }
    
    /**
     * @return eventcode the event code
     */
    public long getEventcode() {
        return eventcode;
    }
    
    /**
     * Sets the event code
     * @param code
     */
    public void setEventcode(long code) {
        this.eventcode = code;
    }
    
    /**
     * @return the severity
     */
    public EventSeverity getSeverity() {
        return severity;
    }
    
    /**
     * Set the severity type of the event 
     * @param severity
     */
    public void setSeverity(EventSeverity severity) {
        this.severity = severity;
    }
    
    /**
     * Returns the localized name of the event code
     * @return localized name 
     */
    public String getLocalizedEventName() {
        // Resolution and the fallback for a missing key are left to LocaleUtils.
        return LocaleUtils.getLocalizedMessage(EVENT_CODE + getEventcode() + NAME);
    }
    
    /**
     * Returns the localized description of the event code.
     * @return description 
     */
    public String getLocalizedEventDescription() {
        return LocaleUtils.getLocalizedMessage(EVENT_CODE + getEventcode() + DESCRIPTION);
    }
}
