/*
 * A Credential subtype that carries a SecurityCertificate under client_certificate. @JsonTypeName
 * gives it the logical name SecurityCertificateCredential, which Jackson uses as the type id when
 * the base Credential type enables polymorphic handling. A null certificate is left out of the
 * output.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonTypeName("SecurityCertificateCredential")
public class SecurityCertificateCredential extends TransportNodeConfig.Credential {
   private SecurityCertificate clientCertificate;

   @JsonProperty("client_certificate")
   public SecurityCertificate getClientCertificate() {
      return clientCertificate;
   }

   @JsonProperty("client_certificate")
   public void setClientCertificate(SecurityCertificate clientCertificate) {
      this.clientCertificate = clientCertificate;
   }
}
