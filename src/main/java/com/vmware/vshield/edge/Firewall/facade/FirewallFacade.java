/*
 * Declares the firewall operations that a remote client can call on an edge, each keyed by the
 * vseId string. It covers whole-configuration set, read and delete, the default policy,
 * single-rule add, update, read and delete, bulk rule append, and rule statistics. Implementations
 * supply the behaviour; the interface only fixes the calls and their DTO types.
 */
package com.vmware.vshield.edge.Firewall.facade;

import com.vmware.vshield.edge.Firewall.dto.DefaultPolicyDto;
import com.vmware.vshield.edge.Firewall.dto.FirewallConfigDto;
import com.vmware.vshield.edge.Firewall.dto.FirewallRuleDto;
import com.vmware.vshield.edge.Firewall.dto.FirewallRuleStatsDto;
import com.vmware.vshield.edge.Firewall.dto.FirewallRulesDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Spring Flex remoting exposes the implementing bean's methods to Flex clients as a remoting
 * destination.
 */
@RemotingDestination
public interface FirewallFacade {
    
    public abstract void configure(String vseId, FirewallConfigDto configDto);

    public abstract void delete(String vseId);

    public abstract FirewallConfigDto getConfig(String vseId);

    public abstract void updateDefaultPolicy(String vseId,
            DefaultPolicyDto defaultPolcyDto);

    public abstract DefaultPolicyDto getDefaultPolicy(String vseId);

    /**
     * The new rule is placed relative to the rule whose id is aboveRuleId.
     */
    public abstract Long addFirewallRule(String vseId,
            FirewallRuleDto ruleDto, long aboveRuleId);

    public abstract void updateFirewallRule(String vseId, long ruleId,
            FirewallRuleDto ruleDto);

    public abstract FirewallRuleDto getFirewallRule(String vseId, long ruleId);

    public abstract void deleteFirewallRule(String vseId, long ruleId);

    public abstract List<Long> appendFirewallRules(String vseId,
            FirewallRulesDto rules);

    /**
     * This API will be used to clear all the stats.
     */
    public abstract void clearStatistics(String vseId);

    public abstract FirewallRuleStatsDto getFirewallRuleWithStatistics(
            String vseId, long ruleId);

}
