/*
 * Holds the IP address part of a stateful rule as an XStream bean written as ruleIpAddress.
 * Explicit addresses, a network with a mask, and container ids are independent fields, and nothing
 * here requires exactly one of them to be set.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Set;

/**
 * IP address qualifier of a stateful rule: addresses, a network and mask, or containers.
 */
@XStreamAlias("ruleIpAddress")
public class StatefulIpAddressDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Set<String> addresses;

    private String networkAddress;

    /**
     * The mask is a primitive int, so it is 0 when unset, while the MAC qualifier keeps its mask
     * as a nullable Integer.
     */
    private int mask;

    private Set<String> containerIds;

    public Set<String> getAddresses() {
        return addresses;
    }

    public void setAddresses(Set<String> addresses) {
        this.addresses = addresses;
    }

    public String getNetworkAddress() {
        return networkAddress;
    }

    public void setNetworkAddress(String networkAddress) {
        this.networkAddress = networkAddress;
    }

    public int getMask() {
        return mask;
    }

    public void setMask(int mask) {
        this.mask = mask;
    }

    public Set<String> getContainerIds() {
        return containerIds;
    }

    public void setContainerIds(Set<String> containerIds) {
        this.containerIds = containerIds;
    }
}
