/*
 * Carries a certificate in two JSON fields: pem_encoded holds the PEM-encoded string and text
 * holds the certificateText string. The two strings are set independently and are never derived
 * from or checked against each other. Either one left null is omitted on output.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SecurityCertificate {
   private String pemEncodedCertificate;
   private String certificateText;

   @JsonProperty("pem_encoded")
   public String getPemEncodedCertificate() {
      return pemEncodedCertificate;
   }

   @JsonProperty("pem_encoded")
   public void setPemEncodedCertificate(String pemEncodedCertificate) {
      this.pemEncodedCertificate = pemEncodedCertificate;
   }

   @JsonProperty("text")
   public String getCertificateText() {
      return certificateText;
   }

   @JsonProperty("text")
   public void setCertificateText(String certificateText) {
      this.certificateText = certificateText;
   }
}
