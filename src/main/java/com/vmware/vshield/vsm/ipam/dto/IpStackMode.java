/*
 * Enumerates IP stack modes, each constant holding a fixed lowercase string exposed through
 * getValue.
 */
package com.vmware.vshield.vsm.ipam.dto;

/**
 * Indicates the IP Stack configuration
 */
public enum IpStackMode {

    IPV4("ipv4"), IPV6("ipv6"), DUAL_STACK("dual_stack");

    /**
     * Set once by the constructor from the constant's argument.
     */
    private String value;

    IpStackMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
