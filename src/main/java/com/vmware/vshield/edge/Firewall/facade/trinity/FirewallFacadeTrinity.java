/*
 * Declares the firewall operations that a client can call remotely. Each one is keyed by an edge
 * identifier string. Configuration, the default policy, single rules, bulk rules and statistics
 * pass as the imported DTO types.
 */
package com.vmware.vshield.edge.Firewall.facade.trinity;

import com.vmware.vshield.edge.Firewall.dto.DefaultPolicyDto;
import com.vmware.vshield.edge.Firewall.dto.FirewallRuleStatsDto;
import com.vmware.vshield.edge.Firewall.dto.trinity.FirewallConfigTrinityDto;
import com.vmware.vshield.edge.Firewall.dto.trinity.FirewallRuleTrinityDto;
import com.vmware.vshield.edge.Firewall.dto.trinity.FirewallRulesTrinityDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Spring BlazeDS Integration exports the bean that implements this interface as a Flex remoting
 * destination, so Flex clients can call these methods.
 */
@RemotingDestination
public interface FirewallFacadeTrinity {

    public void configure(String edgeId, FirewallConfigTrinityDto spec);

    public void delete(String edgeId);

    public FirewallConfigTrinityDto getConfig(String edgeId);

    public void updateDefaultPolicy(String edgeId, DefaultPolicyDto defaultPolicy);

    public DefaultPolicyDto getDefaultPolicy(String edgeId);

    /**
     * The return type is a boxed Long, so an implementation may return null, while the primitive
     * long rule ids taken here and below can never be null.
     */
    public Long addFirewallRule(String edgeId, FirewallRuleTrinityDto rule, long aboveRuleId);

    public void updateFirewallRule(String edgeId, long ruleId, FirewallRuleTrinityDto rule);

    public FirewallRuleTrinityDto getFirewallRule(String edgeId, long ruleId);

    public void deleteFirewallRule(String edgeId, long ruleId);

    public List<Long> appendFirewallRules(String edgeId, FirewallRulesTrinityDto rules);

    public void clearStatistics(String edgeId);

    public FirewallRuleStatsDto getFirewallRuleWithStatistics(String edgeId, long ruleId);
}
