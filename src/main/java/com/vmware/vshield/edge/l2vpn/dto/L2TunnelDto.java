/*
 * Describes one L2 tunnel: an enabled flag, an ID, a name and a description, plus nested objects
 * for stretched sub-interfaces, egress optimization, encapsulation and transport sessions. Bean
 * validation checks the name and description lengths, requires transportSessions, and descends
 * into every nested object marked Valid. L2TunnelsDto holds a list of these.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.Length;

@XStreamAlias(value = "l2Tunnel")
public class L2TunnelDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * A Boolean rather than a boolean, so null (not given) stays distinct from false.
    */
   private Boolean enabled;

   private String l2TunnelId;

   /**
    * Size counts characters, so a 128-character name passes and a 129-character name fails. A null
    * name passes.
    */
   @Size(max=128, message="L2_OVER_IPSEC_TUNNEL_NAME_EXCEEDED_MAX_LIMIT")
   private String name;

   /**
    * Length allows up to 255 characters, so 256 fails with the message key below. A null
    * description passes.
    */
   @Length(max=255, message="L2_OVER_IPSEC_TUNNEL_DESCRIPTION_EXCEEDED_MAX_LIMIT")
   private String description;

   /**
    * The three nested objects here have no NotNull, so each may be absent; when present, their own
    * constraints are checked.
    */
   @Valid
   private StretchedVnicsDto stretchedSubInterfaces;

   @Valid
   private EgressOptimizationDto egressOptimization;

   @Valid
   private TunnelEncapsulationDto tunnelEncapsulation;

  
   /**
    * A missing transportSessions fails with L2_TUNNEL_EMPTY_TRANSPORT_SESSION. When it is present,
    * Valid checks its contents as well.
    */
   @Valid
   @NotNull(message="L2_TUNNEL_EMPTY_TRANSPORT_SESSION")
   private TransportSessionsDto transportSessions;


   public Boolean getEnabled() {
      return enabled;
   }


   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }


   public String getL2TunnelId() {
      return l2TunnelId;
   }


   public void setL2TunnelId(String l2TunnelId) {
      this.l2TunnelId = l2TunnelId;
   }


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


   public StretchedVnicsDto getStretchedSubInterfaces() {
      return stretchedSubInterfaces;
   }


   public void setStretchedSubInterfaces(StretchedVnicsDto stretchedSubInterfaces) {
      this.stretchedSubInterfaces = stretchedSubInterfaces;
   }


   public EgressOptimizationDto getEgressOptimization() {
      return egressOptimization;
   }


   public void setEgressOptimization(EgressOptimizationDto egressOptimization) {
      this.egressOptimization = egressOptimization;
   }


   public TunnelEncapsulationDto getTunnelEncapsulation() {
      return tunnelEncapsulation;
   }


   public void setTunnelEncapsulation(TunnelEncapsulationDto tunnelEncapsulation) {
      this.tunnelEncapsulation = tunnelEncapsulation;
   }


   public TransportSessionsDto getTransportSessions() {
      return transportSessions;
   }


   public void setTransportSessions(TransportSessionsDto transportSessions) {
      this.transportSessions = transportSessions;
   }


}
