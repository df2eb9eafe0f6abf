/*
 * Serializable bean, written by XStream as dhcpRelayConfig, that names a DHCP relay by uuid and
 * display name and holds its DHCP server IPs.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Set;

@XStreamAlias("dhcpRelayConfig")
public class DhcpRelayConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uuid;
    private String displayName;
    /**
     * As a Set, it holds each server IP at most once; the set is stored and returned by reference.
     */
    private Set<String> dhcpServerIps;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Set<String> getDhcpServerIps() {
        return dhcpServerIps;
    }

    public void setDhcpServerIps(Set<String> dhcpServerIps) {
        this.dhcpServerIps = dhcpServerIps;
    }
}
