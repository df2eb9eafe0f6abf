/*
 * Extends the overall firewall status with lists for hosts, clusters and GI cluster info, and
 * carries no XStream annotations. Only the GI cluster list has an add method that creates it on
 * demand. The host and cluster lists are set whole and otherwise stay null.
 */
package com.vmware.vshield.firewall.dto;

import com.vmware.vshield.vsm.firewall.dto.GiClusterInfoDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This is DTO class to return the different status details which client will
 * need
 */
public class FirewallStatusUIDto extends FirewallStatusDto implements
        Serializable {

    private static final long serialVersionUID = 1L;

    private List<FirewallStatusHostDto> hostStatusList;

    /**
     * Holds the UI cluster variant, which carries a BasicDomainObjectInfo, in place of the REST
     * variant's per-host list.
     */
    private List<FirewallStatusClusterUIDto> clusterStatusList;

    private List<GiClusterInfoDto> giClusterInfoList;

    public List<FirewallStatusHostDto> getHostStatusList() {
        return hostStatusList;
    }

    public void setHostStatusList(List<FirewallStatusHostDto> hostStatusList) {
        this.hostStatusList = hostStatusList;
    }

    public List<FirewallStatusClusterUIDto> getClusterStatusList() {
        return clusterStatusList;
    }

    public void setClusterStatusList(
            List<FirewallStatusClusterUIDto> clusterStatusList) {
        this.clusterStatusList = clusterStatusList;
    }

    public List<GiClusterInfoDto> getGiClusterInfoList() {
        return giClusterInfoList;
    }

    public void setGiClusterInfoList(List<GiClusterInfoDto> giClusterInfoList) {
        this.giClusterInfoList = giClusterInfoList;
    }

    /**
     * The first call creates an ArrayList; a list set earlier through setGiClusterInfoList is
     * appended to in place.
     */
    public void addGiClusterInfo(GiClusterInfoDto giClusterInfo) {
        if (giClusterInfoList == null) {
            giClusterInfoList = new ArrayList<GiClusterInfoDto>();
        }
        giClusterInfoList.add(giClusterInfo);
    }
}
