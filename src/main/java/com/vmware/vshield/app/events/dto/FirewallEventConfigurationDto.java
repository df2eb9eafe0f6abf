/*
 * Holds the firewall event settings under the XStream element name firewallEventConfiguration, for
 * serialization through one getter and setter per field.
 */
package com.vmware.vshield.app.events.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * Whether the firewall reports its events, and from which severity on.
 */
@XStreamAlias("firewallEventConfiguration")
public class FirewallEventConfigurationDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both values stay as plain text and nothing here parses or checks them, so any string, null
     * included, is kept as given.
     */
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
