/*
 * Extends the overall firewall status with per-cluster REST status entries and GI cluster info,
 * and is serialized by XStream as "firewallStatus". Both lists start null. They are built either
 * by their setters or one entry at a time through addCluster and addGiClusterInfo.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.firewall.dto.GiClusterInfoDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This is DTO class to return the different status details which client will
 * need
 * 
 */
@XStreamAliasNamespace("firewallTrinity")
@XStreamAlias("firewallStatus")
public class FirewallStatusRESTDto extends FirewallStatusDto implements
        Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This list has no XStreamImplicit, so XStream nests these entries inside a wrapping element
     * named after the field.
     */
    private List<FirewallStatusClusterRESTDto> clusterList;

    private List<GiClusterInfoDto> giClusterInfoList;

    public List<FirewallStatusClusterRESTDto> getClusterList() {
        return clusterList;
    }

    public void setClusterList(List<FirewallStatusClusterRESTDto> clusterList) {
        this.clusterList = clusterList;
    }

    /**
     * Creates the list on the first call; after setClusterList, the entry is appended to the list
     * the caller passed in. addGiClusterInfo applies the same rule to its own list.
     */
    public void addCluster(FirewallStatusClusterRESTDto clusterStatus) {
        if (clusterList == null) {
            clusterList = new ArrayList<FirewallStatusClusterRESTDto>();
        }
        clusterList.add(clusterStatus);
    }

    public List<GiClusterInfoDto> getGiClusterInfoList() {
        return giClusterInfoList;
    }

    public void setGiClusterInfoList(List<GiClusterInfoDto> giClusterInfoList) {
        this.giClusterInfoList = giClusterInfoList;
    }

    public void addGiClusterInfo(GiClusterInfoDto giClusterInfo) {

        if (giClusterInfoList == null) {
            giClusterInfoList = new ArrayList<GiClusterInfoDto>();
        }
        giClusterInfoList.add(giClusterInfo);
    }
}
