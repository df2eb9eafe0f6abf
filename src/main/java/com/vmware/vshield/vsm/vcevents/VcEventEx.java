package com.vmware.vshield.vsm.vcevents;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * XStream reads and writes this class under the element name EventType; its arguments nest under
 * the alias declared on VcEventExArguments.
 */
@XStreamAlias("EventType")
public class VcEventEx implements Serializable {
    private static final long serialVersionUID = 1L;
    private String eventTypeID;
    private String description;
    
    /**
     * @return the eventTypeID
     */
    public String getEventTypeID() {
        return eventTypeID;
    }
    
    /**
     * @param eventTypeID the eventTypeID to set
     */
    public void setEventTypeID(String eventTypeID) {
        this.eventTypeID = eventTypeID;
    }
    
    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }
    
    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }
    
    /**
     * Null until set: unlike VcEventExArguments, no default instance is created here.
     */
    private VcEventExArguments arguments;
    
    /**
     * @return the arguments
     */
    public VcEventExArguments getArguments() {
        return arguments;
    }

    
    /**
     * @param arguments the arguments to set
     */
    public void setArguments(VcEventExArguments arguments) {
        this.arguments = arguments;
    }
    
}
