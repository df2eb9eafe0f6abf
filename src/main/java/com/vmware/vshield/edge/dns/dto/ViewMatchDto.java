package com.vmware.vshield.edge.dns.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Dns View Match DTO.
 */
@ApiModel(value = "dnsViewMatch", description = "Dns view match")
public class ViewMatchDto extends IDiffImpl<ViewMatchDto> implements Serializable {
    /**
     * All three lists start empty and no setter stores null, so the getters never return null.
     * Each getter returns the list held here, not a copy.
     */
    private static final long serialVersionUID = 1L;

    @Valid
    @XStreamImplicit(itemFieldName = "ipAddress")
    private List<String> ipAddress = new ArrayList<>();
    @Valid
    @XStreamImplicit(itemFieldName = "ipSet")
    private List<String> ipset = new ArrayList<>();
    @Valid
    @XStreamImplicit(itemFieldName = "vnic")
    private List<String> vnic = new ArrayList<>();

    /**
     * Returns the IP address.
     *
     * @return the IP address.
     */
    public List<String> getIpAddress() {
        return ipAddress;
    }

    /**
     * Adds the given IP addresses.
     *
     * @param ipAddresses IP address.
     */
    public void setIpAddress(List<String> ipAddresses) {
        // Appends to the list already held rather than replacing it. Calling twice with [a] gives
        // [a, a]. Null is ignored.
        if (ipAddresses != null) {
            this.ipAddress.addAll(ipAddresses);
        }
    }

    /**
     * Returns the IP set.
     *
     * @return the IP set.
     */
    public List<String> getIpSet() {
        return ipset;
    }

    /**
     * Adds the given IP sets.
     *
     * @param ipsets the IP set.
     */
    public void setIpSet(List<String> ipsets) {
        // Same append rule as setIpAddress. A null argument leaves the current entries unchanged.
        if (ipsets != null) {
            this.ipset.addAll(ipsets);
        }
    }

    /**
     * Gets the vnic.
     *
     * @return the vnic.
     */
    public List<String> getVnic() {
        return vnic;
    }

    /**
     * Sets vnic.
     *
     * @param vnics vnic.
     */
    public void setVnic(List<String> vnics) {
        // Unlike the two IP setters, this replaces the list and keeps the caller's list itself, so
        // later changes to it show here. Null keeps the current list.
        if (vnics != null) {
            this.vnic = vnics;
        }
    }
}
