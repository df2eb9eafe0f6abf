package com.vmware.vshield.edge.gslb.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * Bound to gslbSecurity. serviceCertificate is limited to 255 characters and may be null.
 */
@XStreamAlias("gslbSecurity")
public class GslbSecurityDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /*
    * Boolean enabled
    */
   private Boolean enabled;

   /*
    * String serviceCertificate
    */
   @Size(max = 255)
   private String serviceCertificate;
   
   /*
    * List<String> crlCertificate
    */
   @Valid
   @XStreamImplicit(itemFieldName="crlCertificate")
   private List<String> crlCertificate;
   
   /*
    * List<String> caCertificate
    */
   @Valid
   @XStreamImplicit(itemFieldName="caCertificate")
   private List<String> caCertificate;

   /**
    * @return the enabled
    */
   public Boolean getEnabled() {
      // Boolean rather than boolean, so a missing value stays null instead of defaulting to false.
      return enabled;
   }

   /**
    * @param enabled
    *           the enabled to set
    */
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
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
    * @return the crlCertificate
    */
   public List<String> getCrlCertificate() {
      return crlCertificate;
   }

   /**
    * @param crlCertificate
    *           the crlCertificate to set
    */
   public void setCrlCertificate(List<String> crlCertificate) {
      // Keeps the caller's list reference without copying it.
      this.crlCertificate = crlCertificate;
   }

   /**
    * @return the caCertificate
    */
   public List<String> getCaCertificate() {
      return caCertificate;
   }

   /**
    * @param caCertificate
    *           the caCertificate to set
    */
   public void setCaCertificate(List<String> caCertificate) {
      this.caCertificate = caCertificate;
   }
   
}
