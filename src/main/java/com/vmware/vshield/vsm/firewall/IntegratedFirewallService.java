package com.vmware.vshield.vsm.firewall;

/**
 * A collection of attributes of a service such as the
 * supported protocols that will be written to distributed
 * firewall. 
 */
public interface IntegratedFirewallService extends IntegratedFirewallRuleObjectInfo {

    /**
     * Type names that getType() can report for services.
     */
    String APPLICATON_GROUP = "ApplicationGroup";
    String APPLICATION = "Application";
    
    /**
     * Protocol fields are Integer and may be null; ports are kept as strings.
     */
    Integer getProtocol();
    
    Integer getSubProtocol();
    
    Integer getIcmpCode();
    
    String getDestinationPort();
    
    String getSourcePort();
}
