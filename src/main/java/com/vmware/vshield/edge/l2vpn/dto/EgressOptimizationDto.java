/*
 * Lists the gateway addresses used for egress optimization on an L2 tunnel, checked by
 * ValidateIPAddress. L2TunnelDto holds one of these as an optional nested object.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateIPAddress;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

@XStreamAlias(value = "egressOptimization")
public class EgressOptimizationDto extends IDiffImpl<EgressOptimizationDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * XStreamImplicit writes each address as its own gatewayIpAddress element directly under
    * egressOptimization, with no wrapping list element. The validator flags allow IPv4 and IPv6
    * but refuse any, CIDR, range, quad-zero, host-mask, broadcast and subnet-mask forms, and
    * acceptNull lets a null value pass.
    */
   @XStreamImplicit(itemFieldName = "gatewayIpAddress")
   @ValidateIPAddress(allowBothIPv4nIPv6 = true, allowAny = false, allowCidr = false,
         allowIpRange = false, allowQuadZero = false, acceptNull = true, allowStandaloneHostMask = false, allowBroadcastAddr = false, allowSubnetMask = false)
   private List<String> gatewayIpAddresses;


   public List<String> getGatewayIpAddresses() {
      return gatewayIpAddresses;
   }


   public void setGatewayIpAddresses(List<String> gatewayIpAddresses) {
      this.gatewayIpAddresses = gatewayIpAddresses;
   }
}
