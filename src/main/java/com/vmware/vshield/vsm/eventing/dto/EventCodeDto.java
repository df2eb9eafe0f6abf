/*
 * Describes one event code as a serializable bean under the eventCode XStream alias, with severity
 * kept as text.
 */
package com.vmware.vshield.vsm.eventing.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * An event code: its number, its description and its severity.
 */
@XStreamAlias("eventCode")
public class EventCodeDto implements Serializable {

    /**
     * Fixed serial version for Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primitive long, so an unset id reads 0.
     */
    private long id;
    private String description;
    private String severity;

    /**
     * Only constructor; every field is filled afterwards through the setters.
     */
    public EventCodeDto() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }
}
