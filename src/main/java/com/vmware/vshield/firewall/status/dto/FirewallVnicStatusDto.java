/*
 * Serializable XStream model of one VM vnic: its uuid, a realized flag kept as a string, and its
 * IP addresses, written as repeated ipAddress elements with no wrapper.
 */
package com.vmware.vshield.firewall.status.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("vmVnic")
@XStreamAliasNamespace("firewallTrinity")
public class FirewallVnicStatusDto implements Serializable{
    private static final long serialVersionUID = 1L;

    private String uuid;
    private String realized;

    @XStreamImplicit(itemFieldName = "ipAddress")
    private List<String> ipAddresses;

    /**
     * Leaves all fields null; they are then filled through setters or addIpAddress.
     */
    public FirewallVnicStatusDto() {}

    /**
     * Stores the given list itself, not a copy, so later addIpAddress calls append to the caller's
     * list. If an unmodifiable list is passed, addIpAddress throws UnsupportedOperationException.
     */
    public FirewallVnicStatusDto(String uuid, String realized, List<String> ipAddresses) {
        this.uuid = uuid;
        this.realized = realized;
        this.ipAddresses = ipAddresses;
    }

    public String getUuid() {
        return uuid;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    public String getRealized() {
        return realized;
    }
    public void setRealized(String realized) {
        this.realized = realized;
    }
    public List<String> getIpAddresses() {
        return ipAddresses;
    }
    public void setIpAddresses(List<String> ipAddresses) {
        this.ipAddresses = ipAddresses;
    }
    /**
     * Creates the list when it is null, so an object built empty or given a null list still
     * accepts addresses. Duplicate addresses are kept as separate entries.
     */
    public void addIpAddress(String ipAddress) {
        if(ipAddresses == null) {
            ipAddresses = new ArrayList<String>();
        }
        ipAddresses.add(ipAddress);
    }

}
