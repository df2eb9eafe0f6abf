/*
 * Holds the IPsec settings that apply to the whole edge rather than to one site: a global
 * pre-shared key, a service certificate name, CA and CRL certificate lists, and an extension
 * string. XStream reads and writes it under the element name global. Bean Validation annotations
 * limit string lengths and the key's characters. clearSensitiveData removes the key from an
 * instance.
 */
package com.vmware.vshield.edge.ipsec.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.ClearSensitiveData;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

@ApiModel(value = "ipsecGlobalConfig", description = "IPsec Global configuration details.")
@XStreamAlias("global")
public class GlobalConfigDto extends IDiffImpl<GlobalConfigDto> implements Serializable, ClearSensitiveData{
   private static final long serialVersionUID = 1L;

   /**
    * Bean Validation treats null as valid, so the key may be absent here. A non-null key longer
    * than 128 characters, or one containing a double quote, fails with the given message key.
    */
   @ApiModelProperty(value = "IPsec Global Pre Shared Key. Maximum characters is 128. Required when peerIp is configured as 'any' in NSX Edge IPsec Site configuration.")
   @Size(max = 128)
   @ValidateString(rejectCharacters = '\"', message = "IPSEC_SPECIAL_CHARACTERS_IN_GLOBAL_PSK")
   private String psk;

   @ApiModelProperty(value = "Certificate name or identifier. Required when x.509 is selected as the authentication mode.")
   @Size(max = 255)
   private String serviceCertificate;

   @ApiModelProperty(value = "CA certificate list. Optional.")
   private IpsecCaCertificatesDto caCertificates;

   @ApiModelProperty(value = "CRL certificate list. Optional.")
   private IpsecCrlCertificatesDto crlCertificates;

   /**
    * This is the only field without an ApiModelProperty description; a non-null value is limited
    * to 1024 characters.
    */
   @Size(max = 1024)
   private String extension;

   /**
    * @return the psk
    */
   public String getPsk() {
      return psk;
   }

   /**
    * @param psk
    *           the psk to set
    */
   public void setPsk(String psk) {
      this.psk = psk;
   }

   /**
    * @return the serviceCertificate
    */
   public String getServiceCertificate() {
      return serviceCertificate;
   }

   /**
    * @param serviceCertificate
    *           the serviceCertificate to set
    */
   public void setServiceCertificate(String serviceCertificate) {
      this.serviceCertificate = serviceCertificate;
   }

   /**
    * @return the caCertificates
    */
   public IpsecCaCertificatesDto getCaCertificates() {
      return caCertificates;
   }

   /**
    * @param caCertificates
    *           the caCertificates to set
    */
   public void setCaCertificates(IpsecCaCertificatesDto caCertificates) {
      this.caCertificates = caCertificates;
   }

   /**
    * @return the crlCertificates
    */
   public IpsecCrlCertificatesDto getCrlCertificates() {
      return crlCertificates;
   }

   /**
    * @param crlCertificates
    *           the crlCertificates to set
    */
   public void setCrlCertificates(IpsecCrlCertificatesDto crlCertificates) {
      this.crlCertificates = crlCertificates;
   }

   public String getExtension() {
      return extension;
   }

   public void setExtension(String extension) {
      this.extension = extension;
   }

   /**
    * Only psk is set to null. The service certificate, both certificate lists and the extension
    * keep their values.
    */
   @Override
   public void clearSensitiveData() {
      this.psk = null;
   }

}
