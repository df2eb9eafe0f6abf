/*
 * Holds the fields that IPv4 NAT rules and NAT64 rules share: identifier, user-supplied tag,
 * logging and enable flags, and a description. The type parameter passes straight to IDiffImpl, so
 * each subclass names itself, as NatRuleDto and Nat64RuleDto do. Every field is a boxed type, so
 * null means not supplied rather than zero or false.
 */
package com.vmware.vshield.edge.nat.dto;

import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

public class NatRuleBaseDto<T> extends IDiffImpl<T> implements Serializable {

   private static final long serialVersionUID = 1L;

   @ApiModelProperty(value = "Identifier for the rule.")
   private Long ruleId;

   @ApiModelProperty(value = "Rule tag. Used to specify user-defined ruleId. If not specified NSX Manager will generate ruleId.")
   private Long ruleTag;

   @ApiModelProperty(value = "Enable logging for the rule.")
   private Boolean loggingEnabled;

   @ApiModelProperty(value = "Enable rule.")
   private Boolean enabled;

   /**
    * The 1024-character cap is enforced only when bean validation runs; setDescription stores any
    * length.
    */
   @ApiModelProperty(value = "Description for the rule.")
   @Size(max=1024)
   private String description;

   public String getDescription() {
      return description;
   }

   public void setDescription(String comments) {
      this.description = comments;
   }

   public Boolean getLoggingEnabled() {
      return loggingEnabled;
   }

   public void setLoggingEnabled(Boolean enableLog) {
      this.loggingEnabled = enableLog;
   }

   public Boolean getEnabled() {
      return enabled;
   }

   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   public Long getRuleId() {
      return ruleId;
   }

   public void setRuleId(Long ruleId) {
      this.ruleId = ruleId;
   }

   public Long getRuleTag() {
      return ruleTag;
   }

   public void setRuleTag(Long ruleTag) {
      this.ruleTag = ruleTag;
   }

}
