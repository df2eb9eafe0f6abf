package com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request parameter holding the client token used for NVP bootstrapping.
 */
public class ClientTokenParameter {
   private String client_token;

   /**
    * Fixes the JSON property name to client_token no matter how the accessor name is mapped.
    */
   @JsonProperty("client_token")
   public String getClient_token() {
      return client_token;
   }

   public void setClient_token(String client_token) {
      this.client_token = client_token;
   }
}
