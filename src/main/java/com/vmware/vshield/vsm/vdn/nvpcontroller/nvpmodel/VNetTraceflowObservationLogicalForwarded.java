/*
 * Models a logical-forwarded traceflow observation for JSON, carrying the source VSM id and global
 * flag, rule and component ids, a component name, the LIF name and id, the VNI, and NetX details:
 * type, rule id, service profile id and failure policy. The NetX type is stored both as the raw
 * netx_type string and as a parsed VNetTraceflowObservationNetXType; setNetXType and
 * setTraceflowNetXType each update their partner for non-null input. getObservationType always
 * returns LOGICAL_FORWARDED, and boxed field types let any absent key stay null.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Unknown keys are tolerated on read, and with NON_NULL a member left null, such as an unset vni,
 * is dropped from the written JSON instead of appearing as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VNetTraceflowObservationLogicalForwarded extends VNetTraceflowObservation {

   private static final long serialVersionUID = 1L;
   private String srcVsmId;
   /**
    * Boxed Boolean, so a missing src_global stays null and is omitted on output rather than
    * becoming false.
    */
   private Boolean srcGlobal;
   private Long ruleId; // rule_id
   private String compName; // comp_name
   private Long compId; // comp_id
   private String lifName; // lif_name
   /**
    * lifId and vni are Integer, unlike the Long ids, so a JSON number beyond the int range cannot
    * be bound to them.
    */
   private Integer lifId; // lif_id
   private Integer vni;
   private String netXType;
   private VNetTraceflowObservationNetXType traceflowNetXType;
   /**
    * netXRuleId and failurePolicy exist here and in the logical-dropped observation but not in the
    * logical-received one.
    */
   private Long netXRuleId; // netx_rule_id
   private String serviceProfileId; // service_profile_id
   private Long failurePolicy; // failure_policy

   public VNetTraceflowObservationLogicalForwarded() {
   }

   @Override
   public VNetObservationType getObservationType() {
      return VNetObservationType.LOGICAL_FORWARDED;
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
      // A null argument clears only the enum and keeps the old netXType string.
      if (aInTraceflowNetXType != null) {
         netXType = aInTraceflowNetXType.toString();
      }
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

   @JsonProperty("comp_id")
   public Long getCompId() {
      return compId;
   }

   @JsonProperty("comp_id")
   public void setCompId(Long aInId) {
      compId = aInId;
   }

   @JsonProperty("lif_name")
   public String getLifName() {
      return lifName;
   }

   @JsonProperty("lif_name")
   public void setLifName(final String aInName) {
      lifName = aInName;
   }

   @JsonProperty("lif_id")
   public Integer getLifId() {
      return lifId;
   }

   @JsonProperty("lif_id")
   public void setLifId(Integer aInId) {
      lifId = aInId;
   }

   @JsonProperty("vni")
   public Integer getVni() {
      return vni;
   }

   @JsonProperty("vni")
   public void setVni(Integer aInNetworkId) {
      vni = aInNetworkId;
   }

   @JsonProperty("src_vsm_id")
   public String getSrcVsmId() {
      return srcVsmId;
   }

   @JsonProperty("src_vsm_id")
   public void setSrcVsmId(String aInVsmId) {
      srcVsmId = aInVsmId;
   }

   @JsonProperty("src_global")
   public Boolean getSrcGlobal() {
      return srcGlobal;
   }

   @JsonProperty("src_global")
   public void setSrcGlobal(Boolean aInGlobal) {
      srcGlobal = aInGlobal;
   }

   @JsonProperty("netx_type")
   public String getNetXType() {
      return netXType;
   }

   @JsonProperty("netx_type")
   public void setNetXType(final String aInNetXType) {
      netXType = aInNetXType;
      if (aInNetXType != null) {
         // Upper-casing means "copy_to_svm" resolves to COPY_TO_SVM; text the enum does not list
         // resolves to UNKNOWN, while netXType still holds the original spelling.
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
