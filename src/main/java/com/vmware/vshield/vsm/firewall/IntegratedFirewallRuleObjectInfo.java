package com.vmware.vshield.vsm.firewall;

import java.io.Serializable;

/**
 * Associates a vShield managed object id to a user friendly name
 * and is used to translate rule definitions with managed object ids
 * to user friendly names in the distributed firewall.
 */
public interface IntegratedFirewallRuleObjectInfo extends Serializable {
    
    /**
     * Type names for address entries, compared against getType().
     */
    String IPV4ADDRESS = "Ipv4Address";
    String IPV6ADDRESS = "Ipv6Address";
    String getType();
    String getValue();
    /**
     * Boolean, so it can be null as well as true or false.
     */
    Boolean getValid();
    // The user friendly name to display in DFW UI
    String getName();
}
