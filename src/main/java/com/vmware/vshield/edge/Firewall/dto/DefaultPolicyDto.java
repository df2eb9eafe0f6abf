/*
 * Carries the firewall default policy, an action string and a logging flag, serialized as the
 * firewallDefaultPolicy element.
 */
package com.vmware.vshield.edge.Firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "firewallDefaultPolicy", description = "Firewall default policy. Default is deny.")
@XStreamAlias("firewallDefaultPolicy")
public class DefaultPolicyDto extends IDiffImpl<DefaultPolicyDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * The value is checked by name against the Action enum class, and an invalid value reports
    * FIREWALL_INVALID_DEFAULT_ACTION. Null passes, so an omitted action is valid and the field
    * stays null, because this class applies no default.
    */
   @ApiModelProperty("Action. Default is deny. Supported values accept, deny")
   @ValidateString(enumClass = "com.vmware.vshield.edge.enums.Action", acceptNull = true,
         message = "FIREWALL_INVALID_DEFAULT_ACTION")
   private String action;

   /**
    * This is a Boolean wrapper, so an absent flag stays null rather than becoming false.
    */
   @ApiModelProperty("Enable logging for the rule.")
   private Boolean loggingEnabled;

   public String getAction() {
      return action;
   }

   public void setAction(String action) {
      this.action = action;
   }

   public Boolean getLoggingEnabled() {
      return loggingEnabled;
   }

   public void setLoggingEnabled(Boolean loggingEnabled) {
      this.loggingEnabled = loggingEnabled;
   }

}
