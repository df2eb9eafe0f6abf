/*
 * Models a received traceflow observation for JSON, fixed to the RECEIVED type and carrying one
 * field of its own, the remote IP address.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Unknown keys are ignored on read, and a null remote_ip_address is left out when written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VNetTraceflowObservationReceived extends VNetTraceflowObservation {

   private static final long serialVersionUID = 1L;
   private String remoteIpAddress;

   public VNetTraceflowObservationReceived() {
   }

   @Override
   public VNetObservationType getObservationType() {
      return VNetObservationType.RECEIVED;
   }

   @JsonProperty("remote_ip_address")
   public String getRemoteIpAddress() {
      return remoteIpAddress;
   }

   @JsonProperty("remote_ip_address")
   public void setRemoteIpAddress(String remoteIpAddress) {
      this.remoteIpAddress = remoteIpAddress;
   }

}
