/*
 * Models one forwarded traceflow observation for JSON binding, reporting the FORWARDED type and
 * carrying a destination node id, a remote IP address, a numeric context and a replicate type. The
 * replicate type is kept twice, as the raw string bound to replicate_type and as a parsed
 * VNetTraceflowReplicateType, and each setter for one refreshes the other when given a non-null
 * value.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Unknown JSON fields are skipped on read and null fields are left out on write, so absent values
 * stay null rather than failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VNetTraceflowObservationForwarded extends VNetTraceflowObservation {

   private static final long serialVersionUID = 1L;
   private String dstNodeId;
   private String remoteIpAddress;
   private Long context;
   private String replicateType;
   private VNetTraceflowReplicateType traceflowReplicateType;

   public VNetTraceflowObservationForwarded() {
   }

   @Override
   public VNetObservationType getObservationType() {
      return VNetObservationType.FORWARDED;
   }

   /**
    * @return the traceflowReplicateType
    */
   public VNetTraceflowReplicateType getTraceflowReplicateType() {
      return traceflowReplicateType;
   }

   /**
    * @param aInTraceflowReplicateType
    *           the traceflowReplicateType to set
    */
   public void setTraceflowReplicateType(final VNetTraceflowReplicateType aInTraceflowReplicateType) {
      traceflowReplicateType = aInTraceflowReplicateType;
      // A null argument only clears the enum; replicateType keeps its previous string.
      if (aInTraceflowReplicateType != null) {
         replicateType = aInTraceflowReplicateType.toString();
      }
   }

   @JsonProperty("dst_node_id")
   public String getDstNodeId() {
      return dstNodeId;
   }

   @JsonProperty("dst_node_id")
   public void setDstNodeId(final String aInDstNodeId) {
      dstNodeId = aInDstNodeId;
   }

   @JsonProperty("context")
   public Long getContext() {
      return context;
   }

   @JsonProperty("context")
   public void setContext(final Long aInContext) {
      context = aInContext;
   }

   @JsonProperty("remote_ip_address")
   public String getRemoteIpAddress() {
      return remoteIpAddress;
   }

   @JsonProperty("remote_ip_address")
   public void setRemoteIpAddress(String remoteIpAddress) {
      this.remoteIpAddress = remoteIpAddress;
   }

   @JsonProperty("replicate_type")
   public String getReplicateType() {
      return replicateType;
   }

   @JsonProperty("replicate_type")
   public void setReplicateType(String aInReplicateType) {
      replicateType = aInReplicateType;
      if (aInReplicateType != null) {
         // Upper-casing before lookup lets "tx" resolve to TX; any unlisted text, such as "both",
         // becomes UNKNOWN while the string field keeps the input as given.
         traceflowReplicateType = VNetTraceflowReplicateType.fromString(aInReplicateType.toUpperCase());
      }
   }

}
