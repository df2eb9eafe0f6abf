/*
 * Models a logical-dropped traceflow observation bound to JSON, holding a drop reason, component
 * and rule ids, a component name, and the fields of a NetX step: its type, rule id, service
 * profile id and failure policy. The NetX type lives in two fields, the raw netx_type string and a
 * parsed VNetTraceflowObservationNetXType, and the setter of either brings the other in step when
 * given a non-null value. Every other accessor is a plain pass-through, and getObservationType
 * fixes the kind to LOGICAL_DROPPED.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Extra JSON fields are ignored when reading, and null members are omitted when writing, so each
 * Long or String stays null if its key is absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VNetTraceflowObservationLogicalDropped extends VNetTraceflowObservation {

   private static final long serialVersionUID = 1L;
   /**
    * Bound to the JSON key reason, not drop_reason.
    */
   private String dropReason;
   private Long compId; // comp_id
   private Long ruleId; // rule_id
   private String compName; // comp_name
   private String netXType;
   private VNetTraceflowObservationNetXType traceflowNetXType;
   private Long netXRuleId; // netx_rule_id
   private String serviceProfileId; // service_profile_id
   private Long failurePolicy; // failure_policy

   public VNetTraceflowObservationLogicalDropped() {
   }

   @Override
   public VNetObservationType getObservationType() {
      return VNetObservationType.LOGICAL_DROPPED;
   }

   /**
    * @return the traceflowNetXType
    */
   public VNetTraceflowObservationNetXType getTraceflowNetXType() {
      return traceflowNetXType;
   }

   /**
    * @param aInTraceflowNetXType
    *           the traceflowNetXType to set
    */
   public void setTraceflowNetXType(final VNetTraceflowObservationNetXType aInTraceflowNetXType) {
      traceflowNetXType = aInTraceflowNetXType;
      // Passing null clears the enum but leaves netXType at its old string, so the two can differ.
      if (aInTraceflowNetXType != null) {
         netXType = aInTraceflowNetXType.toString();
      }
   }

   @JsonProperty("reason")
   public String getDropReason() {
      return dropReason;
   }

   @JsonProperty("reason")
   public void setDropReason(String aInDropReason) {
      dropReason = aInDropReason;
   }

   @JsonProperty("comp_id")
   public Long getCompId() {
      return compId;
   }

   @JsonProperty("comp_id")
   public void setCompId(Long aInId) {
      compId = aInId;
   }

   @JsonProperty("rule_id")
   public Long getRuleId() {
      return ruleId;
   }

   @JsonProperty("rule_id")
   public void setRuleId(Long aInId) {
      ruleId = aInId;
   }

   @JsonProperty("comp_name")
   public String getCompName() {
      return compName;
   }

   @JsonProperty("comp_name")
   public void setCompName(final String aInName) {
      compName = aInName;
   }

   @JsonProperty("netx_type")
   public String getNetXType() {
      return netXType;
   }

   @JsonProperty("netx_type")
   public void setNetXType(final String aInNetXType) {
      netXType = aInNetXType;
      if (aInNetXType != null) {
         // The lookup ignores case only through this upper-casing: "drop" maps to DROP, while a
         // value outside the enum, such as "redirect", maps to UNKNOWN.
         traceflowNetXType = VNetTraceflowObservationNetXType.fromString(aInNetXType.toUpperCase());
      }
   }

   @JsonProperty("netx_rule_id")
   public Long getNetXRuleId() {
      return netXRuleId;
   }

   @JsonProperty("netx_rule_id")
   public void setNetXRuleId(Long aInId) {
      netXRuleId = aInId;
   }

   @JsonProperty("service_profile_id")
   public String getServiceProfileId() {
      return serviceProfileId;
   }

   @JsonProperty("service_profile_id")
   public void setServiceProfileId(final String aInId) {
      serviceProfileId = aInId;
   }

   @JsonProperty("failure_policy")
   public Long getFailurePolicy() {
      return failurePolicy;
   }

   @JsonProperty("failure_policy")
   public void setFailurePolicy(Long aInFailurePolicy) {
      failurePolicy = aInFailurePolicy;
   }
}
