/*
 * Describes one VXLAN translation entry for Jackson binding and ignores unknown JSON keys:
 * "vtep_mcast_proxy_enabled" maps to the multicast-proxy flag and "transport" to an integer.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VxlanTranslationConfig {
    /**
     * This is a primitive, so an absent key leaves it false rather than null.
     */
    private boolean mcast_proxy_enabled;
    private int transport;
    private String mcast_group_ip;

    @JsonProperty("vtep_mcast_proxy_enabled")
    public boolean isMcastProxyEnabled() {
        return mcast_proxy_enabled;
    }

    @JsonProperty("vtep_mcast_proxy_enabled")
    public void setMcastProxyEnabled(boolean mcast_proxy_enabled) {
        this.mcast_proxy_enabled = mcast_proxy_enabled;
    }

    /**
     * With no annotation, Jackson derives the JSON name "transport" from this accessor, and a
     * missing key leaves the value at 0.
     */
    public int getTransport() {
        return transport;
    }

    public void setTransport(int transport) {
        this.transport = transport;
    }
}
