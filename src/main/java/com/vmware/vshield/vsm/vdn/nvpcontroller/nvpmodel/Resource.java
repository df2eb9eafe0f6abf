/*
 * Holds one resource reference read from or written to the JSON key _href, with all other keys
 * ignored.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Resource {

   private String href;

   @JsonProperty("_href")
   public String getHref() {
      return href;
   }

   @JsonProperty("_href")
   public void setHref(String href) {
      this.href = href;
   }

}
