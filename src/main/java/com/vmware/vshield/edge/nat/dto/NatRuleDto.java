/*
 * Describes one IPv4 NAT rule, SNAT or DNAT, bound to XML as natRule and checked through field
 * annotations. The action decides which fields matter: original address and port are the source
 * for SNAT and the destination for DNAT. The dnatMatch and snatMatch fields narrow matching on the
 * opposite side. obtainEquivalenceKey overrides the inherited key with the rule id, tying rule
 * identity to ruleId alone.
 */
package com.vmware.vshield.edge.nat.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateCustomEnum;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.constraints.ValidatePort;
import com.vmware.vshield.edge.constraints.ValidateString;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

@ApiModel(value = "natRule", description = "NAT rule")
@XStreamAlias("natRule")
public class NatRuleDto extends NatRuleBaseDto<NatRuleDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Accepts a single address, CIDR or range. Unlike originalAddress, it does not enable allowAny,
    * allowQuadZero or acceptNull explicitly.
    */
   @ApiModelProperty(value = "Translated address or address range.")
   @Size(max = 255)
   @ValidateIPv4Address(allowCidr = true, allowIpRange = true)
   private String translatedAddress;

   /**
    * The enum class is named by a string, so renaming or moving RuleType breaks this check without
    * any compile error.
    */
   @ApiModelProperty(value = "Identifies the type of the rule. internal_high or user.")
   @ValidateString(enumClass = "com.vmware.vshield.edge.enums.RuleType")
   private String ruleType;

   /**
    * acceptNull=false makes action mandatory, and a missing or unknown value reports the
    * INVALID_NAT_ACTION message key.
    */
   @ApiModelProperty(value = "Action for the rule. SNAT or DNAT.")
   @ValidateString(enumClass = "com.vmware.vshield.edge.nat.enums.NatAction", acceptNull = false, message = "INVALID_NAT_ACTION")
   private String action;
   /**
    * Interface on which NAT rule is applied.
    *
    */
   @ApiModelProperty(value = "Interface on which the NAT rule is applied.")
   private String vnic;
   /**
    * The original property contains the original address that is to be Snatted
    * or Dnatted
    *
    */
   @ApiModelProperty(value = "Original address or address range. This is the original source address for SNAT rules and the original destination address for DNAT rules.")
   @Size(max = 255)
   @ValidateIPv4Address(allowAny = true, allowCidr = true, allowIpRange = true, allowQuadZero = true, acceptNull = true)
   private String originalAddress;
   /**
    * Original source address for dnat configurations.
    *
    */
   @ApiModelProperty(value = "Apply DNAT rule only if traffic has this source address. Default is 'any'.")
   @Size(max = 255)
   @ValidateIPv4Address(allowAny = true, allowCidr = true, allowIpRange = true, allowQuadZero = true, acceptNull = true)
   private String dnatMatchSourceAddress;
   /**
    * Original destination address for snat configurations
    *
    */
   @ApiModelProperty(value = "Apply SNAT rule only if traffic has this destination address. Default is 'any'.")
   @Size(max = 255)
   @ValidateIPv4Address(allowAny = true, allowCidr = true, allowIpRange = true, allowQuadZero = true, acceptNull = true)
   private String snatMatchDestinationAddress;
   /**
    * The protocol property contains the protocol to be used.
    *
    */
   @ApiModelProperty(value = "Protocol. Default is 'any'")
   @ValidateCustomEnum(enumClass = "com.vmware.vshield.vsm.ip.utils.IPProtocol")
   private String protocol;
   /**
    * The icmpType property contains the msgType to be used.
    *
    */
   @ApiModelProperty(value = "ICMP type. Only supported when protocol is icmp. Default is 'any'.")
   @ValidateCustomEnum(enumClass = "com.vmware.vshield.edge.enums.IcmpType")
   private String icmpType;
   /**
    * Contains the original port to be used
    *
    */
   @ApiModelProperty(value = "Original port. This is the original source port for SNAT rules, and the original destination port for DNAT rules.")
   @ValidatePort
   @Size(max = 255)
   private String originalPort;
   /**
    * Contains the translated port to be used.
    *
    */
   @ApiModelProperty(value = "Translated port. Supported in DNAT rules only.")
   @ValidatePort(portMin = 1, message = "NAT_INVALID_TRANSLATED_PORT")
   @Size(max = 255)
   private String translatedPort;
   /**
    * Original source port for dnat configurations.
    *
    */
   @ApiModelProperty(value = "Apply DNAT rule only if traffic has this source port. Default is 'any'.")
   @ValidatePort
   @Size(max = 255)
   private String dnatMatchSourcePort;
   /**
    * Original destination port for snat configurations.
    *
    */
   @ApiModelProperty(value = "Apply SNAT rule only if traffic has this destination port. Default is 'any'.")
   @ValidatePort
   @Size(max = 255)
   private String snatMatchDestinationPort;

   public String getRuleType() {
      return ruleType;
   }

   /**
    * Stored unchecked; a value outside RuleType is caught only when the object is validated.
    */
   public void setRuleType(String ruleType) {
      this.ruleType = ruleType;
   }

   public String getAction() {
      return action;
   }

   public void setAction(String action) {
      this.action = action;
   }

   public String getVnic() {
      return vnic;
   }

   /**
    * vnic carries no validation annotation, so any string, including null, is stored and kept as
    * is.
    */
   public void setVnic(String vnic) {
      this.vnic = vnic;
   }

   public String getProtocol() {
      return protocol;
   }

   /**
    * Checked at validation time against IPProtocol, which is named as a class-name string. The API
    * model treats an absent value as 'any'.
    */
   public void setProtocol(String protocol) {
      this.protocol = protocol;
   }

   public String getOriginalPort() {
      return originalPort;
   }

   public void setOriginalPort(String originalPort) {
      this.originalPort = originalPort;
   }

   public String getTranslatedPort() {
      return translatedPort;
   }

   public void setTranslatedPort(String translatedPort) {
      this.translatedPort = translatedPort;
   }

   public String getIcmpType() {
      return icmpType;
   }

   /**
    * Validated on its own against IcmpType; any tie to protocol being icmp must be checked
    * elsewhere.
    */
   public void setIcmpType(String protocolSubType) {
      this.icmpType = protocolSubType;
   }

   public String getDnatMatchSourceAddress() {
      return dnatMatchSourceAddress;
   }

   /**
    * Meaningful for DNAT rules. It uses the same address checks as originalAddress, so null,
    * 'any', CIDR, ranges and quad-zero all pass.
    */
   public void setDnatMatchSourceAddress(String dnatMatchSourceAddress) {
      this.dnatMatchSourceAddress = dnatMatchSourceAddress;
   }

   public String getSnatMatchDestinationAddress() {
      return snatMatchDestinationAddress;
   }

   /**
    * Meaningful for SNAT rules. It has the same permissive address checks as
    * dnatMatchSourceAddress.
    */
   public void setSnatMatchDestinationAddress(String snatMatchDestinationAddress) {
      this.snatMatchDestinationAddress = snatMatchDestinationAddress;
   }

   public String getDnatMatchSourcePort() {
      return dnatMatchSourcePort;
   }

   public void setDnatMatchSourcePort(String dnatMatchSourcePort) {
      this.dnatMatchSourcePort = dnatMatchSourcePort;
   }

   public String getSnatMatchDestinationPort() {
      return snatMatchDestinationPort;
   }

   /**
    * Same default port check and 255-character cap as dnatMatchSourcePort, applied to SNAT
    * destination matching.
    */
   public void setSnatMatchDestinationPort(String snatMatchDestinationPort) {
      this.snatMatchDestinationPort = snatMatchDestinationPort;
   }

   /**
    * Returns the rule id as text. String.valueOf gives "null" for a missing id, so every rule
    * without an id shares the key "null", while rule id 7 gives "7".
    */
   @Override
   public String obtainEquivalenceKey() {
      return String.valueOf(getRuleId());
   }


   public String getOriginalAddress() {
      return originalAddress;
   }


   /**
    * Validation accepts null, 'any', CIDR, ranges and quad-zero. The value is read as source for
    * SNAT and destination for DNAT.
    */
   public void setOriginalAddress(String originalAddress) {
      this.originalAddress = originalAddress;
   }


   public String getTranslatedAddress() {
      return translatedAddress;
   }


   /**
    * Stored unchecked; the single, CIDR and range formats are enforced only during bean
    * validation.
    */
   public void setTranslatedAddress(String translatedAddress) {
      this.translatedAddress = translatedAddress;
   }
}
