/*
 * Wraps the peer sites of a server configuration; each entry is written directly as a peerSite
 * element inside peerSites.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@XStreamAlias("peerSites")
public class PeerSitesDto extends IDiffImpl<PeerSitesDto> implements Serializable {

   private static final long serialVersionUID = 1L;
   @XStreamImplicit()
   @Valid
   @Size(max = 40, message = "L2VPN_MAX_SUPPORTED_PEER_SITE_EXCEEDED")
   private List<PeerSiteDto> peerSites;

   /**
    * @return the peerSites
    */
   public List<PeerSiteDto> getPeerSites() {
      return peerSites;
   }

   /**
    * @param peerSites
    *           the peerSites to set
    */
   public void setPeerSites(final List<PeerSiteDto> peerSites) {
      this.peerSites = peerSites;
   }
}
