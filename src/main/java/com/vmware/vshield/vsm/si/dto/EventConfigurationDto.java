package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Service insertion event settings: whether events are logged and from which severity. Both travel
 * as text; a null field leaves the setting unchanged.
 */
@XStreamAlias("eventConfiguration")
public class EventConfigurationDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String enabled;

    private String severity;

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }
}
