package com.vmware.vshield.edge.nat.facade;

import com.vmware.vshield.edge.nat.dto.NatConfigDto;
import com.vmware.vshield.edge.nat.dto.NatRuleDto;
import com.vmware.vshield.edge.nat.dto.NatRules;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * These methods are exposed to Flex clients through Spring remoting. A change to a signature
 * affects those remote callers as well as Java callers.
 */
@RemotingDestination
public interface NatFacade {

    /**
     * Returns the current NAT configuration for the edge.
     * 
     * @param edgeId
     * @return
     */
    NatConfigDto getNatConfig(String edgeId);

    /**
     * Set a NAT configuration for this edge.
     * 
     * @param edgeId
     * @param naConfigDto
     */
    void configureNat(String edgeId, NatConfigDto naConfigDto);

    /**
     * Delete the NAT configuration on this edge
     * 
     * @param edgeId
     */
    void deleteNatConfig(String edgeId);

    /**
     * Add a NAT rule to the NAT configuration on this edge
     * 
     * @param edgeId
     * @param dto
     * @param aboveRuleId
     * @param append
     * @return
     */
    long addNatRule(String edgeId, NatRuleDto dto, long aboveRuleId, boolean append);

    /**
     * Update a NAT rule in the NAT configuration
     * 
     * @param edgeId
     * @param dto
     * @param ruleId
     */
    void modifyNatRule(String edgeId, NatRuleDto dto, long ruleId);

    /**
     * Remove a NAT rule from the NAT configuration
     * 
     * @param edgeId
     * @param ruleId
     */
    void deleteNatRule(String edgeId, long ruleId);

    /**
     * Append a list of NAT Rules to a default config.
     * 
     * @param edgeId
     * @param natRulesDto
     */
    List<Long> appendNatRules(String edgeId, NatRules natRulesDto);

}
