/*
 * Holds the fields common to firewall rules, with the type parameter T passed on to IDiffImpl.
 * Every field is a nullable wrapper or a string, so an element left out of a request stays null
 * instead of taking a primitive default such as false or 0. Only four fields carry validation
 * constraints (name, description, ruleType and direction); ruleId, ruleTag, the invalid flags,
 * enabled, loggingEnabled, matchTranslated and statistics are not checked here. The equivalence
 * key comes from ruleTag rather than ruleId.
 */
package com.vmware.vshield.edge.Firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

public class FirewallRuleBaseDto<T> extends IDiffImpl<T> implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Serialized under the element name id instead of ruleId.
    */
   @ApiModelProperty("Identifier for the rule.")
   @XStreamAlias("id")
   private Long ruleId;

   @ApiModelProperty("Rule tag. Used to specify user-defined ruleId. If not specified "
         + "NSX Manager will generate ruleId.")
   private Long ruleTag;

   @ApiModelProperty("Name for the rule.")
   @Size(max = 255)
   private String name;

   /**
    * Validated against the RuleType enum, given by class name. Null is allowed.
    */
   @ApiModelProperty("Identifies the type of the rule. internal_high or user.")
   @ValidateString(enumClass = "com.vmware.vshield.edge.enums.RuleType", acceptNull = true)
   private String ruleType;

   /**
    * These three flags have no constraints or API descriptions and are plain nullable Booleans.
    */
   private Boolean invalidSource;

   private Boolean invalidDestination;

   private Boolean invalidApplication;

   /**
    * Null passes validation, while an unknown value reports FIREWALL_INVALID_DIRECTION.
    */
   @ApiModelProperty("Direction. Possible values in or out. Default is 'any'.")
   @ValidateString(enumClass = "com.vmware.vshield.edge.enums.FirewallDirection", acceptNull = true,
         message = "FIREWALL_INVALID_DIRECTION")
   private String direction;

   @ApiModelProperty("Enable rule.")
   private Boolean enabled;

   @ApiModelProperty("Enable logging for the rule.")
   private Boolean loggingEnabled;

   /**
    * Limited to 1024 characters, and null is allowed.
    */
   @ApiModelProperty("Description for the rule")
   @Size(max = 1024)
   private String description;

   @ApiModelProperty("Defines the order of NAT and Firewall pipeline. When false, "
         + "firewall happens before NAT. Default : false")
   private Boolean matchTranslated;

   @ApiModelProperty("Statistics for the rule")
   private FirewallRuleStatsDto statistics;

   public Long getRuleId() {
      return ruleId;
   }

   public void setRuleId(Long ruleId) {
      this.ruleId = ruleId;
   }

   public String getRuleType() {
      return ruleType;
   }

   public void setRuleType(String ruleType) {
      this.ruleType = ruleType;
   }

   public Boolean getEnabled() {
      return enabled;
   }

   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   public Boolean getLoggingEnabled() {
      return loggingEnabled;
   }

   public void setLoggingEnabled(Boolean loggingEnabled) {
      this.loggingEnabled = loggingEnabled;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public Boolean getInvalidSource() {
      return invalidSource;
   }

   public void setInvalidSource(Boolean invalidSource) {
      this.invalidSource = invalidSource;
   }

   public Boolean getInvalidDestination() {
      return invalidDestination;
   }

   public void setInvalidDestination(Boolean invalidDestination) {
      this.invalidDestination = invalidDestination;
   }

   public Boolean getInvalidApplication() {
      return invalidApplication;
   }

   public void setInvalidApplication(Boolean invalidApplication) {
      this.invalidApplication = invalidApplication;
   }

   public String getDirection() {
      return direction;
   }

   public void setDirection(String direction) {
      this.direction = direction;
   }

   public Long getRuleTag() {
      return ruleTag;
   }

   public void setRuleTag(Long ruleTag) {
      this.ruleTag = ruleTag;
   }

   public Boolean getMatchTranslated() {
      return matchTranslated;
   }

   public void setMatchTranslated(Boolean matchTranslated) {
      this.matchTranslated = matchTranslated;
   }

   public FirewallRuleStatsDto getStatistics() {
      return statistics;
   }

   public void setStatistics(FirewallRuleStatsDto statistics) {
      this.statistics = statistics;
   }

   /**
    * Uses ruleTag as the key, not ruleId. String.valueOf receives the Long as an Object, so a tag
    * of 131073 gives "131073" and a missing tag gives the text "null". All untagged rules
    * therefore share one key.
    */
   @Override
   public String obtainEquivalenceKey() {
      return String.valueOf(this.getRuleTag());
   }

}
