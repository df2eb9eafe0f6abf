/*
 * Contract for adding and removing a named gateway firewall policy directly on NSX-T.
 */
package com.vmware.vcloud.networking.api.nsxt;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.util.List;

/**
 * Exposes methods to interact with NSX-T manager directly
 */
public interface NsxTDirectService {

   boolean provisionGatewayFirewallPolicy(EntityRef gatewayRef, String groupName, String ruleName,
         List<String> sourceCIDRs, List<String> destinationCIDRs);

   /**
    * Takes the gateway, group and rule names used when provisioning, without the CIDR lists.
    */
   void unprovisionGatewayFirewallPolicy(EntityRef gatewayRef, String groupName, String ruleName);

}
