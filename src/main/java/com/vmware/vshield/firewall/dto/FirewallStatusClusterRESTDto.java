/*
 * Adds a per-host status list to the cluster status fields it inherits, and is exposed to XStream
 * as a "clusterStatus" element.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

/**
 * This is DTO class to return the different status details which client will
 * need
 */
@XStreamAliasNamespace("firewallTrinity")
@XStreamAlias("clusterStatus")
public class FirewallStatusClusterRESTDto extends FirewallStatusClusterDto
        implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This list has no XStreamImplicit, so XStream writes it under a wrapping element named after
     * the field; it stays null until set.
     */
    private List<FirewallStatusHostDto> hostStatusList;

    public List<FirewallStatusHostDto> getHostStatusList() {
        return hostStatusList;
    }

    public void setHostStatusList(List<FirewallStatusHostDto> hostStatusList) {
        this.hostStatusList = hostStatusList;
   }
}
