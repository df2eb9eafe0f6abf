/*
 * Describes one peer session of an L2 tunnel: its IPsec site ID and name, the local and peer IPs,
 * and the peerCode string. Two fields, peerCodeVersion and clientTokenDto, carry JsonIgnore and
 * XStreamOmitField. Jackson and XStream therefore neither write nor read them, and they are set
 * and read only through the accessors.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.io.Serializable;

@XStreamAlias("peerSession")
public class L2TunnelPeerSessionDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Omitted from JSON and XML, but still part of Java serialization because it is not transient.
    */
   @JsonIgnore
   @XStreamOmitField
   private String peerCodeVersion;
   
   private String ipsecSiteId;

   private String ipsecSiteName;

   private String localIp;

   private String peerIp;

   private String peerCode;

   /**
    * The whole token, psk included, stays out of JSON and XML output. ClientTokenDto is
    * Serializable, so Java serialization still carries it.
    */
   @JsonIgnore
   @XStreamOmitField
   private ClientTokenDto clientTokenDto;


   public String getIpsecSiteId() {
      return ipsecSiteId;
   }


   public void setIpsecSiteId(String ipsecSiteId) {
      this.ipsecSiteId = ipsecSiteId;
   }


   public String getLocalIp() {
      return localIp;
   }


   public void setLocalIp(String localIp) {
      this.localIp = localIp;
   }


   public String getPeerIp() {
      return peerIp;
   }


   public void setPeerIp(String peerIp) {
      this.peerIp = peerIp;
   }


   public String getPeerCode() {
      return peerCode;
   }


   public void setPeerCode(String peerCode) {
      this.peerCode = peerCode;
   }


   public String getIpsecSiteName() {
      return ipsecSiteName;
   }


   public void setIpsecSiteName(String ipsecSiteName) {
      this.ipsecSiteName = ipsecSiteName;
   }


   public ClientTokenDto getClientTokenDto() {
      return clientTokenDto;
   }


   public void setClientTokenDto(ClientTokenDto clientTokenDto) {
      this.clientTokenDto = clientTokenDto;
   }


   public String getPeerCodeVersion() {
      return peerCodeVersion;
   }


   public void setPeerCodeVersion(String peerCodeVersion) {
      this.peerCodeVersion = peerCodeVersion;
   }


}
