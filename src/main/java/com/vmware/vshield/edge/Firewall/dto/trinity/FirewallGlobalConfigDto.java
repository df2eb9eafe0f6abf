/*
 * Collects firewall settings that apply to every rule: switches for TCP connection tracking,
 * invalid traffic and ICMP handling, per-protocol timeouts, and ALG toggles. It is nested in
 * FirewallConfigTrinityDto as globalConfig, which is marked @Valid, so the @Min limits here are
 * enforced whenever the parent is validated.
 */
package com.vmware.vshield.edge.Firewall.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "firewallGlobalConfig", description = "Global configuration applicable to all rules.")
@XStreamAlias("globalConfig")
public class FirewallGlobalConfigDto extends IDiffImpl<FirewallGlobalConfigDto> implements Serializable {

   private static final long serialVersionUID = 1L;
   
   /**
    * Every switch is a boxed Boolean, so each can be null, meaning not given, as well as true or
    * false.
    */
   @ApiModelProperty(value = "Pick TCP ongoing connections.")
   private Boolean tcpPickOngoingConnections;
   /**
    * Only this switch has an initializer, so a new instance starts with false here, while the
    * other switches start as null.
    */
   @ApiModelProperty(value = "Bypass FTP checking.")
   private Boolean enableFtpLooseMode = false;
   @ApiModelProperty(value = "Allow TCP out of window packets.")
   private Boolean tcpAllowOutOfWindowPackets;   
   @ApiModelProperty(value = "Send TCP reset for closed NSX Edge ports.")
   private Boolean tcpSendResetForClosedVsePorts;
   @ApiModelProperty(value = "Drop invalid traffic.")
   private Boolean dropInvalidTraffic;
   @ApiModelProperty(value = "Log invalid traffic.")
   private Boolean logInvalidTraffic;
   @ApiModelProperty(value = "TCP timeout open.")   
   @Min(1)
   private Integer tcpTimeoutOpen;
   
   @ApiModelProperty(value = "TCP timeout established.")   
   @Min(1)
   private Integer tcpTimeoutEstablished;
   
   @ApiModelProperty(value = "TCP timeout close.")   
   @Min(1)
   private Integer tcpTimeoutClose;
   
   @ApiModelProperty(value = "UDP timeout close.")      
   @Min(1)
   private Integer udpTimeout;
   
   @ApiModelProperty(value = "ICMP timeout.")   
   @Min(1)
   private Integer icmpTimeout;
   
   @ApiModelProperty(value = "ICMP6 timeout.")   
   @Min(1)
   private Integer icmp6Timeout;
   
   @ApiModelProperty(value = "IP generic timeout.")   
   @Min(1)
   private Integer ipGenericTimeout;
   @ApiModelProperty(value = "Protect against SYN flood attacks by detecting bogus TCP connections and terminating them "
         + "without consuming firewall state tracking resources. Default : false")   
   private Boolean enableSynFloodProtection;
   
   @ApiModelProperty(value = "Log icmp errors.")         
   private Boolean logIcmpErrors;
   @ApiModelProperty(value = "Drop icmp replays.")      
   private Boolean dropIcmpReplays;
   
   /**
    * Like the other switches, these three carry no constraint, so null, true and false are all
    * accepted.
    */
   private Boolean enableSnmpAlg;
   private Boolean enableFtpAlg;
   private Boolean enableTftpAlg;
}
