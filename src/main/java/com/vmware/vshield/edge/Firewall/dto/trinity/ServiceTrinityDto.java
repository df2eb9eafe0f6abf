/*
 * Describes one protocol and port match inside an application. It also supplies an equivalence key
 * built from all four of its fields.
 */
package com.vmware.vshield.edge.Firewall.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateCustomEnum;
import com.vmware.vshield.edge.constraints.ValidatePort;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "firewallService", description = "Application (service) for firewall rule.")
public class ServiceTrinityDto extends IDiffImpl<ServiceTrinityDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   @ApiModelProperty(value = "Protocol.")
   @ValidateCustomEnum(enumClass = "com.vmware.vshield.vsm.ip.utils.IPProtocol",
         message = "FIREWALL_INVALID_PROTOCOL")
   private String protocol;

   /**
    * Unlike the list fields in the other DTOs, port and sourcePort have no initializer, so they
    * are null until set.
    */
   @ApiModelProperty(value = "List of destination ports.")
   @ValidatePort
   @XStreamImplicit(itemFieldName = "port")
   private List<String> port;

   @ApiModelProperty(value = "List of source ports.")
   @ValidatePort
   @XStreamImplicit(itemFieldName = "sourcePort")
   private List<String> sourcePort;

   @ApiModelProperty(value = "IcmpType. Only supported when protocol is icmp. Default is 'any'.")
   @ValidateCustomEnum(enumClass = "com.vmware.vshield.edge.enums.IcmpType")
   private String icmpType;

   /**
    * Joins protocol, icmpType, port and sourcePort with colons, using an empty string for each
    * null. For example, protocol tcp, icmpType null, an ArrayList port holding 80 and a null
    * sourcePort give tcp::[80]::. Lists enter through their toString, so a null list and an empty
    * list give different keys, and port order matters.
    */
   @Override
   public String obtainEquivalenceKey() {
      StringBuilder obj = new StringBuilder();
      obj.append(protocol == null ? "" : protocol).append(":").append(
            icmpType == null ? "" : icmpType).append(":").append(port == null ? "" : port).append(":").append(
            sourcePort == null ? "" : sourcePort).append(":");
      return obj.toString();
   }
}
