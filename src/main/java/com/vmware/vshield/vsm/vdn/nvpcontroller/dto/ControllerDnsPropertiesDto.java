/*
 * Serializable bean, written by XStream as controllerDnsProperties, that holds two string arrays:
 * DNS servers and dnsPrefix.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("controllerDnsProperties")
public class ControllerDnsPropertiesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String[] dnsServers;
    private String[] dnsPrefix;

    /**
     * Both getters return the stored arrays themselves, so callers share them with this object.
     */
    public String[] getDnsServers() {
        return dnsServers;
    }

    public void setDnsServers(String[] dnsServers) {
        this.dnsServers = dnsServers;
    }

    public String[] getDnsPrefix() {
        return dnsPrefix;
    }

    public void setDnsPrefix(String[] dnsPrefix) {
        this.dnsPrefix = dnsPrefix;
    }
}
