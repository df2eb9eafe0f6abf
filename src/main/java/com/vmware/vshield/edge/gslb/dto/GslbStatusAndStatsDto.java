/*
 * Top-level GSLB statistics bean, written by XStream as gslbStatusAndStats. It groups a timestamp
 * with lists of site, global IP and pool statistics, and each list is written as repeated sibling
 * elements with no wrapper.
 */
package com.vmware.vshield.edge.gslb.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("gslbStatusAndStats")
public class GslbStatusAndStatsDto implements Serializable{

   private static final long serialVersionUID = 1L;
   /**
    * A boxed Long, so it is null until set, and no unit is fixed here.
    */
   private Long timeStamp;
   
   /**
    * The item names gslbSite, gslbIp and gslbPool match the names used for the configuration lists
    * in GslbConfigDto.
    */
   @XStreamImplicit(itemFieldName="gslbSite")
   private List<GlobalSiteStatsDto> gslbSite;
   
   @XStreamImplicit(itemFieldName="gslbIp")
   private List<GlobalIpStatsDto> gslbIp;
   
   @XStreamImplicit(itemFieldName="gslbPool")
   private List<GslbPoolStatsDto> gslbPool;

   public Long getTimeStamp() {
      return timeStamp;
   }

   public void setTimeStamp(Long timeStamp) {
      this.timeStamp = timeStamp;
   }

   /**
    * Returns null, not an empty list, when no site statistics were set.
    */
   public List<GlobalSiteStatsDto> getGslbSite() {
      return gslbSite;
   }

   public void setGslbSite(List<GlobalSiteStatsDto> gslbSite) {
      this.gslbSite = gslbSite;
   }

   public List<GlobalIpStatsDto> getGslbIp() {
      return gslbIp;
   }

   public void setGslbIp(List<GlobalIpStatsDto> gslbIp) {
      this.gslbIp = gslbIp;
   }

   public List<GslbPoolStatsDto> getGslbPool() {
      return gslbPool;
   }

   public void setGslbPool(List<GslbPoolStatsDto> gslbPool) {
      this.gslbPool = gslbPool;
   }
   
}
