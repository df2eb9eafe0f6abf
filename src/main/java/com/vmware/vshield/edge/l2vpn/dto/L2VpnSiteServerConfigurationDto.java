/*
 * Holds the settings an L2VPN server site listens with: listener address and port, accepted
 * ciphers, certificate, a single vnic number and the peer sites configured for it. The validation
 * annotations define accepted input, and @Valid on peerSites cascades into each PeerSiteDto.
 * Accessors store and return references without copying.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateIPAddress;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotEmpty;
import org.hibernate.validator.constraints.Range;

public class L2VpnSiteServerConfigurationDto extends IDiffImpl<L2VpnSiteServerConfigurationDto> implements Serializable {
   private static final long serialVersionUID = 1L;

   /* ----------- Validation starts for Server Configuration ----------------- */
   @NotEmpty(message = "L2VPN_EMPTY_LISTENER_IP")
   @ValidateIPAddress(message = "L2VPN_INVALID_LISTENER_IP")
   private String listenerIp;

   @NotNull(message = "L2VPN_LISTENER_INVALID_PORT")
   @Range(min = 1, max = 65535, message = "L2VPN_LISTENER_INVALID_PORT")
   private Integer listenerPort;

   @NotEmpty(message = "L2VPN_EMPTY_ENCRYPTION_ALGORITHM")
   @ValidateString(enumClass = "com.vmware.vshield.edge.l2vpn.enums.L2vpnCiphers")
   @XStreamImplicit(itemFieldName = "encryptionAlgorithm")
   private List<String> encryptionAlgorithm;

   private String serverCertificate;

   /**
    * A single Integer, whereas the client configuration keeps a list; no constraint applies, so
    * null is accepted.
    */
   private Integer vnic;

   /**
    * A null peerSites is skipped; when present, PeerSitesDto caps the list at 40 peer sites.
    */
   @Valid
   private PeerSitesDto peerSites;

   public String getListenerIp() {
      return listenerIp;
   }

   public void setListenerIp(final String listenerIp) {
      this.listenerIp = listenerIp;
   }

   public Integer getListenerPort() {
      return listenerPort;
   }

   public void setListenerPort(final Integer listenerPort) {
      this.listenerPort = listenerPort;
   }

   public List<String> getEncryptionAlgorithm() {
      return encryptionAlgorithm;
   }

   public void setEncryptionAlgorithm(final List<String> encryptionAlgorithm) {
      this.encryptionAlgorithm = encryptionAlgorithm;
   }

   public String getServerCertificate() {
      return serverCertificate;
   }

   public void setServerCertificate(final String serverCertificate) {
      this.serverCertificate = serverCertificate;
   }

   public Integer getVnic() {
      return vnic;
   }

   public void setVnic(final Integer vnic) {
      this.vnic = vnic;
   }

   /**
    * @return the peerSites
    */
   public PeerSitesDto getPeerSites() {
      return peerSites;
   }

   /**
    * @param peerSites
    *           the peerSites to set
    */
   public void setPeerSites(final PeerSitesDto peerSites) {
      this.peerSites = peerSites;
   }
}
