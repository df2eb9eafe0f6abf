/*
 * Plain bean of DNS counters for one global IP, identified by fqdn and globalIpId. It appears as
 * gslbIp items inside GslbStatusAndStatsDto.
 */
package com.vmware.vshield.edge.gslb.dto;

import java.io.Serializable;

public class GlobalIpStatsDto implements Serializable {
   private static final long serialVersionUID = 1L;
   private String fqdn;
   private String globalIpId;
   /**
    * Counters are boxed Long, so an unset counter reads as null rather than zero, and unboxing it
    * throws.
    */
   private Long dnsReq;
   private Long dnsResolved;
   private Long dnsMiss;
   public String getFqdn() {
      return fqdn;
   }
   public void setFqdn(String fqdn) {
      this.fqdn = fqdn;
   }
   public String getGlobalIpId() {
      return globalIpId;
   }
   public void setGlobalIpId(String globalIpId) {
      this.globalIpId = globalIpId;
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

}
