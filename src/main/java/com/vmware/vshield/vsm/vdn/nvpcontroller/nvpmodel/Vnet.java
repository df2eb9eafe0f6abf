/*
 * Binds a single ssl_enabled JSON flag; as a primitive boolean it reads as false when the key is
 * absent.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Vnet {

   private boolean ssl_enabled;

   @JsonProperty("ssl_enabled")
   public boolean getSslEnabled() {
      return ssl_enabled;
   }

   @JsonProperty("ssl_enabled")
   public void setSslEnabled(boolean ssl_enabled) {
      this.ssl_enabled = ssl_enabled;
   }

}
