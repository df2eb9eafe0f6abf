/*
 * Carries per-rule counters serialized under firewallRuleStats: a timestamp plus connection,
 * packet and byte counts, all as nullable Longs. The class has no validation annotations and does
 * not override the equivalence key.
 */
package com.vmware.vshield.edge.Firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "firewallRuleStats", description = "Statistics for firewall rule")
@XStreamAlias("firewallRuleStats")
public class FirewallRuleStatsDto extends IDiffImpl<FirewallRuleStatsDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * This class does not fix the unit or epoch of the timestamp; the value is stored as given.
    */
   @ApiModelProperty("Timestamp of statistics collection.")
   private Long timestamp;

   /**
    * Each counter is a Long wrapper, so null stays distinct from a count of zero.
    */
   @ApiModelProperty("Connection count.")
   private Long connectionCount;

   @ApiModelProperty("Packet count.")
   private Long packetCount;

   @ApiModelProperty("Byte count.")
   private Long byteCount;

   public Long getConnectionCount() {
      return connectionCount;
   }

   public void setConnectionCount(Long connectionCount) {
      this.connectionCount = connectionCount;
   }

   public Long getPacketCount() {
      return packetCount;
   }

   public void setPacketCount(Long packetCount) {
      this.packetCount = packetCount;
   }

   public Long getByteCount() {
      return byteCount;
   }

   public void setByteCount(Long byteCount) {
      this.byteCount = byteCount;
   }

   public Long getTimestamp() {
      return timestamp;
   }

   public void setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
   }

}
