/*
 * Pairs a PTEP cluster id with a source VSM UUID under the JSON keys ptep_cluster_id and
 * source_vsm_uuid. The no-arg constructor fills the UUID from VsmUuid.getVsmUuId(). Jackson uses
 * that constructor when reading, so a body without source_vsm_uuid keeps the local value, while a
 * body that has the key overwrites it through the setter.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.vmware.vshield.vsm.utils.VsmUuid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PtepCluster {
   private String ptepClusterId;
   /**
    * The empty-string initializer is always replaced by one of the two constructors, so it only
    * shows when null or "" is passed explicitly.
    */
   private String vsmUuid = "";

   public PtepCluster() {
      vsmUuid = VsmUuid.getVsmUuId();
   }

   public PtepCluster(String vsmUuid) {
      this.vsmUuid = vsmUuid;
   }

   @JsonProperty("ptep_cluster_id")
   public String getPtepClusterId() {
      return ptepClusterId;
   }

   @JsonProperty("ptep_cluster_id")
   public void setPtepClusterId(String ptepClusterId) {
      this.ptepClusterId = ptepClusterId;
   }

   @JsonProperty("source_vsm_uuid")
   public String getVsmUuid() {
      return vsmUuid;
   }

   @JsonProperty("source_vsm_uuid")
   public void setVsmUuid(String vsmUuid) {
      this.vsmUuid = vsmUuid;
   }
}
