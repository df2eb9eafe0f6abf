/*
 * Carries a single integer timeout through the JSON key cdo_timeout on both the getter and the
 * setter. An absent key leaves it at 0, and because it is a primitive it is always serialized.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NodeCdoTimeoutConfig {
   private int cdoTimeout;

   @JsonProperty("cdo_timeout")
   public int getCdoTimeout() {
      return cdoTimeout;
   }

   @JsonProperty("cdo_timeout")
   public void setCdoTimeout(int cdoTimeout) {
      this.cdoTimeout = cdoTimeout;
   }

}
