/*
 * Holds one tunnel's localId and peerId and its localVtiIp address as plain strings.
 * ClientTokenDto keeps a list of these, one per tunnel.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import java.io.Serializable;

public class ClientTokenTunnelDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private String localId;

   private String peerId;

   private String localVtiIp;


   public String getLocalId() {
      return localId;
   }


   public void setLocalId(String localId) {
      this.localId = localId;
   }


   public String getPeerId() {
      return peerId;
   }


   public void setPeerId(String peerId) {
      this.peerId = peerId;
   }


   public String getLocalVtiIp() {
      return localVtiIp;
   }


   public void setLocalVtiIp(String localVtiIp) {
      this.localVtiIp = localVtiIp;
   }

}
