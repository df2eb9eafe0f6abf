package com.vmware.vshield.vsm.firewall;

import java.io.Serializable;
import java.util.Set;

/**
 * A collection of attributes of a rule published from integrated firewall panel to
 * the distributed firewall.
 */
public interface IntegratedFirewallRule extends Serializable {
    
    /**
     * The interface is Serializable, so implementations and the sets they return must hold
     * serializable contents. Empty sets below mean any, not none.
     */
    Long getId();

    String getRuleName();
    
    boolean isLogged();
    
    String getNotes();
    
    boolean isDisabled();
    
    /**
     * The action is a plain string, not a typed value.
     */
    String getAction();
    
    /**
     * empty set represents any source IP
     */
    Set<IntegratedFirewallRuleObjectInfo> getSourceObjectInfo();
    
    /**
     * empty set represents any destination IP
     */
    Set<IntegratedFirewallRuleObjectInfo> getDestinationObjectInfo();
    
    /**
     * empty set represents any service
     */
    Set<IntegratedFirewallService> getServiceObjectInfo();
    
    /**
     * true means source IP is excluded
     */
    boolean isSourceExcludeFlag();
    
    /**
     * true means destination IP is excluded
     */
    boolean isDestinationExcludeFlag();
    
    /**
     * empty set represents any applied to
     * Multiple values are allowed
     */
    Set<IntegratedFirewallRuleObjectInfo> getAppliedToObjectInfo();

}
