/*
 * Holds the settings an L2VPN client site uses to reach its server: address, port, certificate,
 * ciphers, user, a list of vnic numbers, and optional egress and routed-subnet settings. Bean
 * Validation annotations on the fields define the accepted input, and XStream annotations shape
 * the XML. The stretched subinterface list lives only in memory and must be filled through its
 * setter. Every accessor reads or writes the field reference directly, so lists passed to the
 * setters are shared, not copied.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.edge.dto.trinity.SubInterfaceDto;
import com.vmware.vshield.vsm.vdn.utils.constraints.ValidateCollection;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotEmpty;
import org.hibernate.validator.constraints.Range;

public class L2VpnSiteClientConfigurationDto extends
      IDiffImpl<L2VpnSiteClientConfigurationDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   @NotEmpty(message = "L2VPN_EMPTY_SERVER_ADDRESS")
   private String serverAddress;

   @Range(min = 1, max = 65535, message = "L2VPN_SERVER_INVALID_PORT")
   private Integer serverPort;

   /**
    * No constraint applies, so the certificate may be null or empty.
    */
   private String caCertificate;

   @XStreamImplicit(itemFieldName = "vnic")
   @Size(min = 1, max = 4094)
   @ValidateCollection(allowDuplicated = false)
   private List<Integer> vnic;

   /* stretched subinterfaces are kept out of XStream and JSON serialization */
   @XStreamOmitField
   @JsonIgnore
   private List<SubInterfaceDto> stretchedSubInterfacesDto;

   private L2VpnUserDto l2VpnUser;

   @Valid
   private EgressOptimizationDto egressOptimization;

   @ValidateString(enumClass = "com.vmware.vshield.edge.l2vpn.enums.L2vpnCiphers")
   @XStreamImplicit(itemFieldName = "encryptionAlgorithm")
   private List<String> encryptionAlgorithm;

   @Valid
   private RoutedRemoteSubnetsDto routedRemoteSubnets;

   /**
    * @return the serverAddress
    */
   public String getServerAddress() {
      return serverAddress;
   }

   /**
    * @param serverAddress
    *           the serverAddress to set
    */
   public void setServerAddress(final String serverAddress) {
      this.serverAddress = serverAddress;
   }

   /**
    * @return the serverPort
    */
   public Integer getServerPort() {
      return serverPort;
   }

   /**
    * @param serverPort
    *           the serverPort to set
    */
   public void setServerPort(final Integer serverPort) {
      this.serverPort = serverPort;
   }

   /**
    * @return the caCertificate
    */
   public String getCaCertificate() {
      return caCertificate;
   }

   /**
    * @param caCertificate
    *           the caCertificate to set
    */
   public void setCaCertificate(final String caCertificate) {
      this.caCertificate = caCertificate;
   }

   /**
    * @return the vnic
    */
   public List<Integer> getVnic() {
      return vnic;
   }

   /**
    * @param vnic
    *           the vnic to set
    */
   public void setVnic(final List<Integer> vnic) {
      this.vnic = vnic;
   }

   /**
    * @return the l2VpnUser
    */
   public L2VpnUserDto getL2VpnUser() {
      return l2VpnUser;
   }

   /**
    * @param l2VpnUser
    *           the l2VpnUser to set
    */
   public void setL2VpnUser(final L2VpnUserDto l2VpnUser) {
      this.l2VpnUser = l2VpnUser;
   }

   /**
    * @return the egressOptimization
    */
   public EgressOptimizationDto getEgressOptimization() {
      return egressOptimization;
   }

   /**
    * @param egressOptimization
    *           the egressOptimization to set
    */
   public void setEgressOptimization(final EgressOptimizationDto egressOptimization) {
      this.egressOptimization = egressOptimization;
   }

   /**
    * @return the encryptionAlgorithm
    */
   public List<String> getEncryptionAlgorithm() {
      return encryptionAlgorithm;
   }

   /**
    * @param encryptionAlgorithm
    *           the encryptionAlgorithm to set
    */
   public void setEncryptionAlgorithm(final List<String> encryptionAlgorithm) {
      this.encryptionAlgorithm = encryptionAlgorithm;
   }

   public List<SubInterfaceDto> getStretchedSubInterfacesDto() {
      return stretchedSubInterfacesDto;
   }

   /**
    * Because XStream omits the field and Jackson ignores it, it is null after deserialization
    * until code sets it here; Java serialization still includes it, since it is not transient.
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
}
