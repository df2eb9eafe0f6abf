/*
 * Serializable bean, written by XStream as logicalRouterPortConfig, that describes a logical
 * router port by display name, type and IP addresses.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Set;

@XStreamAlias("logicalRouterPortConfig")
public class LogicalRouterPortConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String displayName;
    /**
     * A Set shared with the caller, so each address appears at most once and later changes to the
     * set are visible here.
     */
    private Set<String> ipAddresses;
    private String type;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Set<String> getIpAddresses() {
        return ipAddresses;
    }

    public void setIpAddresses(Set<String> ipAddresses) {
        this.ipAddresses = ipAddresses;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
