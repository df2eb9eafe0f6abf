/*
 * Represents one vNIC as a plain serializable bean holding a uuid, a MAC address and a set of IP
 * addresses; unlike the other DTOs here it carries no XStream alias annotation.
 */
package com.vmware.vshield.vsm.si.dto;

import java.io.Serializable;
import java.util.Set;

/**
 * A vNIC of a stateful container, with its MAC and IP addresses.
 */
public class NicNode implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uuid;

    private String macAddress;

    /**
     * A Set, so each address is held at most once; it stays null until set.
     */
    private Set<String> ipAddresses;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public Set<String> getIpAddresses() {
        return ipAddresses;
    }

    public void setIpAddresses(Set<String> ipAddresses) {
        this.ipAddresses = ipAddresses;
    }
}
