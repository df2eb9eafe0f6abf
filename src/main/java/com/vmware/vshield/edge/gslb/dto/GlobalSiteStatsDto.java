/*
 * Bean of counters for one GSLB site, identified by name and globalSiteId. It appears as gslbSite
 * items in GslbStatusAndStatsDto. It has no logic: every field is read and written through a
 * matching getter and setter.
 */
package com.vmware.vshield.edge.gslb.dto;

import java.io.Serializable;

public class GlobalSiteStatsDto implements Serializable {
   private static final long serialVersionUID = 1L;
   private String name;
   private String globalSiteId;
   /**
    * The message counters are boxed Long like every counter here, so null means not set, not zero.
    */
   private Long msgSent;
   private Long msgRecv;
   /**
    * Stored as given by the setter; nothing here derives it from msgSent or msgRecv.
    */
   private Long msgRate;
   /**
    * These three DNS counters use the same names as in GlobalIpStatsDto and GslbPoolStatsDto.
    */
   private Long dnsReq;
   private Long dnsMiss;
   private Long dnsResolved;
   /**
    * Stored separately by the setters; nothing here computes any of the three cache counters from
    * the others.
    */
   private Long cacheQuery;
   private Long cacheHit;
   private Long cacheMiss;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }
   
   public String getGlobalSiteId() {
      return globalSiteId;
   }

   public void setGlobalSiteId(String globalSiteId) {
      this.globalSiteId = globalSiteId;
   }

   public Long getMsgSent() {
      return msgSent;
   }

   public void setMsgSent(Long msgSent) {
      this.msgSent = msgSent;
   }

   public Long getMsgRecv() {
      return msgRecv;
   }

   public void setMsgRecv(Long msgRecv) {
      this.msgRecv = msgRecv;
   }

   public Long getMsgRate() {
      return msgRate;
   }

   public void setMsgRate(Long msgRate) {
      this.msgRate = msgRate;
   }

   public Long getDnsReq() {
      return dnsReq;
   }

   public void setDnsReq(Long dnsReq) {
      this.dnsReq = dnsReq;
   }

   public Long getDnsResolved() {
      return dnsResolved;
   }

   public void setDnsResolved(Long dnsResolved) {
      this.dnsResolved = dnsResolved;
   }

   public Long getDnsMiss() {
      return dnsMiss;
   }

   public void setDnsMiss(Long dnsMiss) {
      this.dnsMiss = dnsMiss;
   }

   public Long getCacheQuery() {
      return cacheQuery;
   }

   public void setCacheQuery(Long cacheQuery) {
      this.cacheQuery = cacheQuery;
   }

   public Long getCacheHit() {
      return cacheHit;
   }

   public void setCacheHit(Long cacheHit) {
      this.cacheHit = cacheHit;
   }

   public Long getCacheMiss() {
      return cacheMiss;
   }

   public void setCacheMiss(Long cacheMiss) {
      this.cacheMiss = cacheMiss;
   }

}
