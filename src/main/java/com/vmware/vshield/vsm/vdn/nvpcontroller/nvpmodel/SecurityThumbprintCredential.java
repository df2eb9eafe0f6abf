/*
 * A Credential subtype holding a thumbprint string in the JSON key client_thumbprint. It is named
 * SecurityThumbprintCredential for Jackson's type id when polymorphic handling applies.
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
@JsonTypeName("SecurityThumbprintCredential")
public class SecurityThumbprintCredential extends TransportNodeConfig.Credential {
   /**
    * The field and the JSON key keep the client_ prefix, while the Java accessors drop it.
    */
   private String client_thumbprint;

   @JsonProperty("client_thumbprint")
   public String getThumbprint() {
      return client_thumbprint;
   }

   @JsonProperty("client_thumbprint")
   public void setThumbprint(String thumbprint) {
      this.client_thumbprint = thumbprint;
   }
}
