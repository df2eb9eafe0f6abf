/*
 * Carries one client site's L2 VPN parameters as strings, plus a list of ClientTokenTunnelDto
 * entries with one identity per tunnel. No field is validated or defaulted here.
 * L2TunnelPeerSessionDto holds one of these but keeps it out of its XML and JSON output.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import java.io.Serializable;
import java.util.List;

public class ClientTokenDto implements Serializable {

   private static final long serialVersionUID = 1L;


   private String siteName;

   private String srcTapIp;

   private String dstTapIp;

   private String dhGroup;

   /**
    * One string holds both the encryption and the digest choice. ComplianceSuiteDefaultsDto keeps
    * these in separate fields.
    */
   private String encryptAndDigest;

   private String encapProto;

   /**
    * The psk string is held exactly as set; this class has no getter variant that hides it.
    */
   private String psk;

   private String ikeOption;

   /**
    * Null until set. The setter stores the caller's list itself, so later edits to that list are
    * visible here.
    */
   private List<ClientTokenTunnelDto> tunnels;


   public String getSiteName() {
      return siteName;
   }


   public void setSiteName(String siteName) {
      this.siteName = siteName;
   }


   public String getSrcTapIp() {
      return srcTapIp;
   }


   public void setSrcTapIp(String srcTapIp) {
      this.srcTapIp = srcTapIp;
   }


   public String getDstTapIp() {
      return dstTapIp;
   }


   public void setDstTapIp(String dstTapIp) {
      this.dstTapIp = dstTapIp;
   }


   public String getDhGroup() {
      return dhGroup;
   }


   public void setDhGroup(String dhGroup) {
      this.dhGroup = dhGroup;
   }


   public String getEncryptAndDigest() {
      return encryptAndDigest;
   }


   public void setEncryptAndDigest(String encryptAndDigest) {
      this.encryptAndDigest = encryptAndDigest;
   }


   public String getEncapProto() {
      return encapProto;
   }


   public void setEncapProto(String encapProto) {
      this.encapProto = encapProto;
   }


   public String getPsk() {
      return psk;
   }


   public void setPsk(String psk) {
      this.psk = psk;
   }


   public List<ClientTokenTunnelDto> getTunnels() {
      return tunnels;
   }


   public void setTunnels(List<ClientTokenTunnelDto> tunnels) {
      this.tunnels = tunnels;
   }


   public String getIkeOption() {
      return ikeOption;
   }


   public void setIkeOption(String ikeOption) {
      this.ikeOption = ikeOption;
   }


}
