/*
 * Wraps a single enabled flag as a serializable bean that XStream maps to an ipDiscoveryConfig
 * element.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("ipDiscoveryConfig")
public class IPDiscoveryConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so it is false until set.
     */
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
