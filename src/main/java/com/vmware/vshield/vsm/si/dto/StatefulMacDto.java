/*
 * Holds the MAC address part of a stateful rule as an XStream bean written as ruleMacAddress.
 * Explicit addresses, a range address with a mask, and container ids are separate fields, and no
 * check here ties them together.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Set;

/**
 * MAC address qualifier of a stateful rule: addresses, an address and mask, or containers.
 */
@XStreamAlias("ruleMacAddress")
public class StatefulMacDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Set<String> addresses;

    private String rangeAddress;

    /**
     * The mask is a boxed Integer, so it stays null when no range is given. Code that unboxes it
     * must check for null, unlike the IP qualifier's int mask.
     */
    private Integer mask;

    private Set<String> containerIds;

    public Set<String> getAddresses() {
        return addresses;
    }

    public void setAddresses(Set<String> addresses) {
        this.addresses = addresses;
    }

    public String getRangeAddress() {
        return rangeAddress;
    }

    public void setRangeAddress(String rangeAddress) {
        this.rangeAddress = rangeAddress;
    }

    public Integer getMask() {
        return mask;
    }

    public void setMask(Integer mask) {
        this.mask = mask;
    }

    public Set<String> getContainerIds() {
        return containerIds;
    }

    public void setContainerIds(Set<String> containerIds) {
        this.containerIds = containerIds;
    }
}
