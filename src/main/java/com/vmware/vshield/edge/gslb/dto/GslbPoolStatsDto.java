/*
 * Bean of DNS counters for one GSLB pool, identified by name and poolId, with a list of per-member
 * statistics. It appears as gslbPool items in GslbStatusAndStatsDto.
 */
package com.vmware.vshield.edge.gslb.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

public class GslbPoolStatsDto implements Serializable {

   private static final long serialVersionUID = 1L;
   private String name;
   private String poolId;
   /**
    * Counters are boxed Long, so a counter that was never set reads as null, not zero.
    */
   private Long dnsReq;
   private Long dnsResolved;
   private Long dnsMiss;
   /**
    * Members serialize as repeated member elements directly under the pool, with no wrapper
    * element.
    */
   @XStreamImplicit(itemFieldName="member")
   private List<GslbPoolMemberStatsDto> member;   

   /**
    * @return String the name
    */
   public String getName() {
      return name;
   }
   /**
    * @param name the name to set
    */
   public void setName(String name) {
      this.name = name;
   }
   public String getPoolId() {
      return poolId;
   }
   public void setPoolId(String poolId) {
      this.poolId = poolId;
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
   public List<GslbPoolMemberStatsDto> getMember() {
      return member;
   }
   /**
    * Stores the given list reference itself, so changes the caller makes later are visible here.
    */
   public void setMember(List<GslbPoolMemberStatsDto> member) {
      this.member = member;
   }
   
}
