/*
 * Gathers per-site L2VPN statistics under one collection time stamp and a server status,
 * serialized by XStream as l2vpnStatusAndStats. Sites can be set as a whole list or appended one
 * at a time through addSiteStatistics.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "l2vpnStatusAndStats", description = "L2 VPN status and statistics.")
@XStreamAlias("l2vpnStatusAndStats")
public class L2vpnStatusAndStatsDto implements Serializable {
   private static final long serialVersionUID = 1L;

   @ApiModelProperty(value = "Time stamp of statistics collection.")
   private Long timeStamp;

   @JsonIgnore
   private String serverStatus;

   @ApiModelProperty(value = "List of statistics for each Site.")
   private List<L2vpnSiteStatsDto> siteStats;


   public Long getTimeStamp() {
      return timeStamp;
   }

   public void setTimeStamp(final Long timeStamp) {
      this.timeStamp = timeStamp;
   }

   public String getServerStatus() {
      return serverStatus;
   }

   public void setServerStatus(String serverStatus) {
      this.serverStatus = serverStatus;
   }

   public List<L2vpnSiteStatsDto> getSiteStats() {
      return siteStats;
   }

   public void setSiteStats(List<L2vpnSiteStatsDto> siteStats) {
      this.siteStats = siteStats;
   }

   /**
    * Creates the list on first use, so even addSiteStatistics(null) on a fresh object leaves an
    * empty list rather than null; null entries are never added. A list passed to setSiteStats is
    * appended to directly, so an unmodifiable one makes add throw.
    */
   public void addSiteStatistics(L2vpnSiteStatsDto siteStatistics) {
      if(siteStats == null) {
         siteStats = new ArrayList<L2vpnSiteStatsDto>();
      }
      if(siteStatistics != null) {
         siteStats.add(siteStatistics);
      }
   }
}
