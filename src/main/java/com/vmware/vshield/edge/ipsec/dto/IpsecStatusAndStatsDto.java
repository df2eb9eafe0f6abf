/*
 * Top-level IPsec report for an edge, written by XStream as an ipsecStatusAndStats element. It
 * holds a list of per-site IpsecSiteStatsDto entries, plus a timestamp, server status, global
 * packet-drop statistics and a list of IKE statistics. The site list can be replaced whole or
 * grown one entry at a time. The other fields are plain stored references.
 */
package com.vmware.vshield.edge.ipsec.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * NSX Edge IPsec status and statistics details for configured IPsec sites.
 */
@ApiModel(value = "ipsecStatusAndStats",
        description = "NSX Edge IPsec status and statistics details for configured IPsec sites.")
@XStreamAlias("ipsecStatusAndStats")
public class IpsecStatusAndStatsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "IPsec site status and statistics.")
    @XStreamImplicit(itemFieldName = "siteStatistics")
    private List<IpsecSiteStatsDto> siteStatistics;

    /**
     * Boxed Long, so it stays null until set. Callers that unbox it must check for null first.
     */
    @ApiModelProperty(value = "Timestamp value corresponding to the IPSec statistics.")
    private Long timeStamp;

    private String serverStatus;

    private GlobalPacketDropStatisticsDto globalPacketDropStatistics;

    private List<IkeStatisticsDto> ikeStatistics;

    public List<IpsecSiteStatsDto> getSiteStatistics() {
        return siteStatistics;
    }

    public void setSiteStatistics(List<IpsecSiteStatsDto> siteStatistics) {
        this.siteStatistics = siteStatistics;
    }

    /**
     * Creates the list before checking the argument, so addSiteStatistics(null) on a fresh object
     * leaves an empty list rather than null. Null entries are never stored.
     */
    public void addSiteStatistics(IpsecSiteStatsDto siteStatistics) {
        if (this.siteStatistics == null) {
            this.siteStatistics = new ArrayList<IpsecSiteStatsDto>();
        }
        if (siteStatistics != null) {
            this.siteStatistics.add(siteStatistics);
        }
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getServerStatus() {
        return serverStatus;
    }

    public void setServerStatus(String serverStatus) {
        this.serverStatus = serverStatus;
    }

    public List<IkeStatisticsDto> getIkeStatistics() {
        return ikeStatistics;
    }

    public void setIkeStatistics(List<IkeStatisticsDto> ikeStatistics) {
        this.ikeStatistics = ikeStatistics;
    }

    public GlobalPacketDropStatisticsDto getGlobalPacketDropStatistics() {
        return globalPacketDropStatistics;
    }

    public void setGlobalPacketDropStatistics(GlobalPacketDropStatisticsDto globalPacketDropStatistics) {
        this.globalPacketDropStatistics = globalPacketDropStatistics;
    }
}
