/*
 * Names the IP stack modes, each with a lowercase string from getValue; IpAddressUtil's number
 * conversions accept only IPV4 and IPV6.
 */
package com.vmware.vshield.vsm.utils;

public enum IpStackMode {
    IPV4("ipv4"),
    IPV6("ipv6"),
    DUAL_STACK("dual_stack");
    
    private String value;
    
    private IpStackMode(String value) {
        this.value = value;
    }
    
    public String getValue() {
        return value;
    }
}
