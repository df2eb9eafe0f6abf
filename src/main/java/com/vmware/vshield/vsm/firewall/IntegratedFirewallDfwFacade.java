package com.vmware.vshield.vsm.firewall;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposed through Spring Flex remoting, so every method here is a remote entry point; changing a
 * signature affects remote clients as well as Java callers.
 */
@RemotingDestination
public interface IntegratedFirewallDfwFacade {
    
    /**
     * Gets the overall generation number of
     * firewall rules on all edges.
     * @return generation number
     */
    Long getLatestGenerationNumber();
    
    /**
     * Retrieves the rules on an edge for
     * publishing them to DFW.
     * @param edgeId Managed object id of the edge
     * @return Rules on the edge
     */
    IntegratedFirewallRules getDfwRulesForEdge(String edgeId);

    /**
     * Retrieves the rules on an edge for
     * publishing them to DFW without eligibility checks.
     * @param edgeId Managed object id of the edge
     * @return Rules on the edge
     */
    IntegratedFirewallRules getDfwRulesForEdgeWithoutEligibilityChecks(String edgeId);

    /**
     * Retrieves all the rules on all edges.
     */
    public IntegratedFirewallRules getAllEdgeRules();
    
    /**
     * Indicates that the object info related to the objectId is invalid
     * and needs to be reloaded.
     * @param objectId Managed object id of the objectInfo that is invalid 
     */
    void markObjectInfoInvalid(String objectId);
    
    /**
     * Update the name in object info for referenced objects.
     * @param objectId Managed object id of the referenced object
     * @param newName New name to be updated
     */
    void updateName(String objectId, String newName);
 
    /**
     * Checks if Kill switch for edge publishing is enabled.
     */
    boolean isKillSwitchEnabled();
}
