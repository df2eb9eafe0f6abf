package com.vmware.vshield.edge.ipsec.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Status report for one IPsec site's IKE session. No field carries validation, so values are
 * stored exactly as received.
 */
@ApiModel(value = "ipsecSiteIKEStatus", description = "IPsec site IKE session status, messages and configuration details.")
@XStreamAlias("ipsecSiteIKEStatus")
public class IpsecSiteIKEStatusDto implements Serializable {
   private static final long serialVersionUID = 1L;

   /**
    * channelStatus and channelState are plain Strings, and their documented values are not
    * enforced. Comparisons with String.equals are case sensitive, so "up" and "ESTABLISHED" must
    * match exactly.
    */
   @ApiModelProperty(value = "IPsec site IKE session status. Valid values are up and down.")
   private String channelStatus;

   @ApiModelProperty(value = "IPsec site IKE session state. Valid values are ESTABLISHED, NOT_ESTABLISHED.")
   private String channelState;

   @ApiModelProperty(value = "Last informational message for the IKE session.")
   private String lastInformationalMessage;

   @ApiModelProperty(value = "IPsec site local end point IP address.")
   private String localIpAddress;

   @ApiModelProperty(value = "Peer ID. Must be unique for all IPsec sites configured for an NSX Edge.")
   private String peerId;

   /**
    * May hold an FQDN or "any", so it cannot always be parsed as an IP address.
    */
   @ApiModelProperty(value = "IP address or FQDN of the Peer end point. Peer end point may also have been specified as 'any'.")
   private String peerIpAddress;

   @ApiModelProperty(value = "Local subnets made available through the IPsec tunnel.")
   private List<String> localSubnets;

   @ApiModelProperty(value = "Peer subnets made available through the IPsec tunnel.")
   private List<String> peerSubnets;

   /**
    * The documented values include IKE-Flex besides IKEv1 and IKEv2, so code reading this field
    * must handle all three.
    */
   @ApiModelProperty(value = "IKE version for the IKE session. Valid values are IKEv1, IKEv2 and IKE-Flex.")
   private String channelIkeVersion;

   @ApiModelProperty(value = "Reason for IKE session establishment failure.")
   private String failureMessage;

   /**
    * @return the channelStatus
    */
   public String getChannelStatus() {
      return channelStatus;
   }

   /**
    * @param channelStatus
    *           the channelStatus to set
    */
   public void setChannelStatus(String channelStatus) {
      this.channelStatus = channelStatus;
   }

   /**
    * @return the channelState
    */
   public String getChannelState() {
      return channelState;
   }

   /**
    * @param channelState
    *           the channelState to set
    */
   public void setChannelState(String channelState) {
      this.channelState = channelState;
   }

   /**
    * @return the lastInformationalMessage
    */
   public String getLastInformationalMessage() {
      return lastInformationalMessage;
   }

   /**
    * @param lastInformationalMessage
    *           the lastInformationalMessage to set
    */
   public void setLastInformationalMessage(String lastInformationalMessage) {
      this.lastInformationalMessage = lastInformationalMessage;
   }

   /**
    * @return the localIpAddress
    */
   public String getLocalIpAddress() {
      return localIpAddress;
   }

   /**
    * @param localIpAddress
    *           the localIpAddress to set
    */
   public void setLocalIpAddress(String localIpAddress) {
      this.localIpAddress = localIpAddress;
   }

   /**
    * @return the peerId
    */
   public String getPeerId() {
      return peerId;
   }

   /**
    * @param peerId
    *           the peerId to set
    */
   public void setPeerId(String peerId) {
      this.peerId = peerId;
   }

   /**
    * @return the peerIpAddress
    */
   public String getPeerIpAddress() {
      return peerIpAddress;
   }

   /**
    * @param peerIpAddress
    *           the peerIpAddress to set
    */
   public void setPeerIpAddress(String peerIpAddress) {
      this.peerIpAddress = peerIpAddress;
   }

   /**
    * @return the localSubnets
    */
   public List<String> getLocalSubnets() {
      return localSubnets;
   }

   /**
    * @param localSubnets
    *           the localSubnets to set
    */
   public void setLocalSubnets(List<String> localSubnets) {
      // Stores the caller's list itself, not a copy.
      this.localSubnets = localSubnets;
   }

   /**
    * @return the peerSubnets
    */
   public List<String> getPeerSubnets() {
      return peerSubnets;
   }

   /**
    * @param peerSubnets
    *           the peerSubnets to set
    */
   public void setPeerSubnets(List<String> peerSubnets) {
      this.peerSubnets = peerSubnets;
   }

   /**
    * @return the channelIkeVersion
    */
   public String getChannelIkeVersion() {
      return channelIkeVersion;
   }

   /**
    * @param channelIkeVersion
    *           the channelIkeVersion to set
    */
   public void setChannelIkeVersion(String channelIkeVersion) {
      this.channelIkeVersion = channelIkeVersion;
   }

   /**
    * @return the failureMessage
    */
   public String getFailureMessage() {
      return failureMessage;
   }

   /**
    * @param failureMessage
    *           the failureMessage to set
    */
   public void setFailureMessage(String failureMessage) {
      this.failureMessage = failureMessage;
   }

}
