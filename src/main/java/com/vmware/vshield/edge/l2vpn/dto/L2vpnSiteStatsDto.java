/*
 * Carries the tunnel status and traffic counters of one L2VPN site, and L2vpnStatusAndStatsDto
 * collects these per site. The Swagger annotations only document the model, and XStream names the
 * element l2vpnStats. The class has no validation constraints and no diff base class, so every
 * field is optional and may be null. Each accessor reads or writes its field directly.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;

@ApiModel(value = "l2vpnStats", description = "L2 VPN status and statistics of a single L2 VPN site.")
@XStreamAlias("l2vpnStats")
public class L2vpnSiteStatsDto implements Serializable {

   /**
    * An explicit serialVersionUID keeps Java serialization from computing a new one whenever the
    * class changes.
    */
   private static final long serialVersionUID = 1L;

   @ApiModelProperty(value = "User defined name of the site.")
   private String name;
   /**
    * tunnelStatus is a free String; nothing in this class restricts it to the documented values.
    */
   @ApiModelProperty(value = "Status of the tunnel (UP/DOWN).")
   private String tunnelStatus;
   /**
    * Times are boxed Long values, so null means not reported rather than zero; this class does not
    * fix their unit.
    */
   @ApiModelProperty(value = "Tunnel established date.")
   private Long establishedDate;
   /**
    * Counters use BigInteger, which has no upper bound, so values past Long.MAX_VALUE
    * (9223372036854775807) still fit without wrapping.
    */
   @ApiModelProperty(value = "Number of bytes transferred from local subnet.")
   private BigInteger txBytesFromLocalSubnet;
   @ApiModelProperty(value = "Cipher used in encryption.")
   private String encryptionAlgorithm;
   @ApiModelProperty(value = "Number of bytes received on the local subnet.")
   private BigInteger rxBytesOnLocalSubnet;
   @ApiModelProperty(value = "Number of received packets dropped.")
   private BigInteger droppedRxPackets;
   @ApiModelProperty(value = "Number of transferred packets dropped.")
   private BigInteger droppedTxPackets;
   /**
    * failureMessage is set independently of tunnelStatus; the class does not tie the two together.
    */
   @ApiModelProperty(value = "Reason for the tunnel down.")
   private String failureMessage;
   @ApiModelProperty(value = "Time stamp of the statistics collection.")
   private Long lastUpdatedTime;

   public String getTunnelStatus() {
      return tunnelStatus;
   }

   public void setTunnelStatus(final String tunnelStatus) {
      this.tunnelStatus = tunnelStatus;
   }

   public Long getEstablishedDate() {
      return establishedDate;
   }

   public void setEstablishedDate(final Long establishedDate) {
      this.establishedDate = establishedDate;
   }

   public BigInteger getTxBytesFromLocalSubnet() {
      return txBytesFromLocalSubnet;
   }

   public void setTxBytesFromLocalSubnet(final BigInteger txBytesFromLocalSubnet) {
      this.txBytesFromLocalSubnet = txBytesFromLocalSubnet;
   }

   public BigInteger getRxBytesOnLocalSubnet() {
      return rxBytesOnLocalSubnet;
   }

   public void setRxBytesOnLocalSubnet(final BigInteger rxBytesOnLocalSubnet) {
      this.rxBytesOnLocalSubnet = rxBytesOnLocalSubnet;
   }

   public String getName() {
      return name;
   }

   public void setName(final String name) {
      this.name = name;
   }

   public String getEncryptionAlgorithm() {
      return encryptionAlgorithm;
   }

   public void setEncryptionAlgorithm(final String encryptionAlgorithm) {
      this.encryptionAlgorithm = encryptionAlgorithm;
   }

   public BigInteger getDroppedRxPackets() {
      return droppedRxPackets;
   }

   public void setDroppedRxPackets(final BigInteger droppedRxPackets) {
      this.droppedRxPackets = droppedRxPackets;
   }

   public BigInteger getDroppedTxPackets() {
      return droppedTxPackets;
   }

   public void setDroppedTxPackets(final BigInteger droppedTxPackets) {
      this.droppedTxPackets = droppedTxPackets;
   }

   public String getFailureMessage() {
      return failureMessage;
   }

   public void setFailureMessage(final String failureMessage) {
      this.failureMessage = failureMessage;
   }

   public Long getLastUpdatedTime() {
      return lastUpdatedTime;
   }

   /**
    * lastUpdatedTime is a per-site time, separate from the timeStamp held by
    * L2vpnStatusAndStatsDto for the whole collection.
    */
   public void setLastUpdatedTime(Long lastUpdatedTime) {
      this.lastUpdatedTime = lastUpdatedTime;
   }

}
