/*
 * Serializable bean, written by XStream as controllerClusterDns, that carries the controller
 * cluster's DNS server and DNS suffix lists.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("controllerClusterDns")
public class ControllerClusterDnsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> dnsServer;
    private List<String> dnsSuffix;

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this object.
     */
    public List<String> getDnsServer() {
        return dnsServer;
    }

    public void setDnsServer(List<String> dnsServer) {
        this.dnsServer = dnsServer;
    }

    public List<String> getDnsSuffix() {
        return dnsSuffix;
    }

    public void setDnsSuffix(List<String> dnsSuffix) {
        this.dnsSuffix = dnsSuffix;
    }
}
