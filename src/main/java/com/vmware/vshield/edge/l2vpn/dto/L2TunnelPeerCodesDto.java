/*
 * Groups the peer sessions of one tunnel, named by tunnelId, under the l2TunnelPeerCodes XML
 * element.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

@XStreamAlias(value = "l2TunnelPeerCodes")
public class L2TunnelPeerCodesDto extends IDiffImpl<L2TunnelPeerCodesDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   private String tunnelId;

   /**
    * Each session is written as a repeated peerSession element directly under l2TunnelPeerCodes,
    * with no wrapper element. This matches the alias on L2TunnelPeerSessionDto.
    */
   @XStreamImplicit
   @XStreamAlias("peerSession")
   private List<L2TunnelPeerSessionDto> peerSessions;


   public String getTunnelId() {
      return tunnelId;
   }


   public void setTunnelId(String tunnelId) {
      this.tunnelId = tunnelId;
   }


   public List<L2TunnelPeerSessionDto> getPeerSessions() {
      return peerSessions;
   }


   public void setPeerSessions(List<L2TunnelPeerSessionDto> peerSessions) {
      this.peerSessions = peerSessions;
   }

}
