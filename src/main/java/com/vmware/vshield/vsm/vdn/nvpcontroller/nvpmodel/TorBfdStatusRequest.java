/*
 * Request body listing TOR node UUIDs under tor_uuids and remote VTEP IP addresses under
 * remote_ips. The two arrays are set separately and are not paired or length-checked here. A null
 * array is left out of the JSON.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TorBfdStatusRequest {
   private String[] torNodeUuids;
   private String[] remoteVtepIps;

   @JsonProperty("tor_uuids")
   public String[] getTorNodeUuids() {
      return torNodeUuids;
   }

   @JsonProperty("tor_uuids")
   public void setTorNodeUuids(String[] torNodeUuids) {
      this.torNodeUuids = torNodeUuids;
   }

   @JsonProperty("remote_ips")
   public String[] getRemoteVtepIps() {
      return remoteVtepIps;
   }

   @JsonProperty("remote_ips")
   public void setRemoteVtepIps(String[] remoteVtepIps) {
      this.remoteVtepIps = remoteVtepIps;
   }
}
