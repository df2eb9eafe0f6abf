/*
 * Describes one peer site of an L2VPN server: its name, user, stretched vnics, optional egress and
 * routed-subnet settings, an enabled flag and an id. Validation requires a name and a user and
 * cascades into the nested objects. The stretched subinterface list stays in memory only.
 * obtainEquivalenceKey overrides the base method to key a peer site by its name.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.edge.dto.trinity.SubInterfaceDto;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotEmpty;

@XStreamAlias("peerSite")
public class PeerSiteDto extends IDiffImpl<PeerSiteDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   @NotEmpty(message = "L2VPN_SERVER_PEER_SITE_EMPTY_NAME")
   private String name;

   private String description;

   @NotNull(message = "L2VPN_NO_USER_CONFIGURED")
   @Valid
   private L2VpnUserDto l2VpnUser;

   /**
    * A null vnics is skipped; when present, StretchedVnicsDto allows at most 4093 indexes.
    */
   @Valid
   private StretchedVnicsDto vnics;

   /* stretched subinterfaces are kept out of XStream and JSON serialization */
   @XStreamOmitField
   @JsonIgnore
   private List<SubInterfaceDto> stretchedSubInterfacesDto;

   @Valid
   private EgressOptimizationDto egressOptimization;

   @Valid
   private RoutedRemoteSubnetsDto routedRemoteSubnets;
   
   /**
    * A boxed Boolean with no default, so it is null when the element is absent; no constraint
    * applies.
    */
   private Boolean enabled;

   /**
    * No constraint applies, and peerSiteId plays no part in the equivalence key.
    */
   private String peerSiteId;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public L2VpnUserDto getL2VpnUser() {
      return l2VpnUser;
   }

   public void setL2VpnUser(L2VpnUserDto l2VpnUser) {
      this.l2VpnUser = l2VpnUser;
   }

   public StretchedVnicsDto getVnics() {
      return vnics;
   }

   public void setVnics(final StretchedVnicsDto vnics) {
      this.vnics = vnics;
   }

   public EgressOptimizationDto getEgressOptimization() {
      return egressOptimization;
   }

   public void setEgressOptimization(EgressOptimizationDto egressOptimization) {
      this.egressOptimization = egressOptimization;
   }

   public Boolean getEnabled() {
      return enabled;
   }

   public void setEnabled(final Boolean enabled) {
      this.enabled = enabled;
   }

   public List<SubInterfaceDto> getStretchedSubInterfacesDto() {
      return stretchedSubInterfacesDto;
   }

   /**
    * XStream omits this list and Jackson ignores it, so it is null after deserialization until
    * code sets it here.
    */
   public void setStretchedSubInterfacesDto(final List<SubInterfaceDto> stretchedSubInterfacesDto) {
      this.stretchedSubInterfacesDto = stretchedSubInterfacesDto;
   }

   /**
    * @return the routedRemoteSubnets
    */
   public RoutedRemoteSubnetsDto getRoutedRemoteSubnets() {
      return routedRemoteSubnets;
   }

   /**
    * @param routedRemoteSubnets
    *           the routedRemoteSubnets to set
    */
   public void setRoutedRemoteSubnets(final RoutedRemoteSubnetsDto routedRemoteSubnets) {
      this.routedRemoteSubnets = routedRemoteSubnets;
   }

   /**
    * @return the peerSiteId
    */
   public String getPeerSiteId() {
      return peerSiteId;
   }

   /**
    * @param peerSiteId
    *           the peerSiteId to set
    */
   public void setPeerSiteId(final String peerSiteId) {
      this.peerSiteId = peerSiteId;
   }

   /**
    * String.valueOf turns a null name into the text "null", so nameless peer sites all share one
    * key, while names that differ only in case give different keys.
    */
   @Override
   public String obtainEquivalenceKey() {
      return String.valueOf(this.name);
   }

}
