/*
 * Holds one status line for XStream, written as statusDetail: a label and message with a type and
 * severity, all plain strings that nothing here checks, so any may be null. NodeStatusDto lists
 * these as its status elements.
 */
package com.vmware.vshield.vsm.dashboard.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * One line of a status report: a label, a message, its type and severity.
 */
@XStreamAlias("statusDetail")
public class StatusDetailDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String label;
    private String message;
    private String type;
    private String severity;

    public StatusDetailDto() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }
}
