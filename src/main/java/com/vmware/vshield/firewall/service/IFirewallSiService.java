/*
 * Declares add, update, delete and reposition calls for stateful rules, plus SiProfile name and
 * validity lookups. The add, update and delete calls take an ssoToken and an
 * isServiceAddObjectSync flag.
 */
package com.vmware.vshield.firewall.service;

import com.vmware.vshield.firewall.facade.FirewallSiDtoConverter;
import com.vmware.vshield.firewall.model.FirewallRule;

import java.util.List;
import java.util.Set;

public interface IFirewallSiService {


   public List<Long> addStatefulRule(String ssoToken, FirewallRule rule, FirewallSiDtoConverter converter,
         Boolean isServiceAddObjectSync);

   /**
    * Takes a ruleIds list of the same List<Long> type that addStatefulRule returns, and returns a
    * new list.
    */
   public List<Long> updateStatefulRule(String ssoToken, String clusterId, List<Long> ruleIds, FirewallRule rule,
         FirewallSiDtoConverter converter, Boolean isServiceAddObjectSync);

    public void deleteStatefulRule(String ssoToken, List<Long> ruleIds, Boolean isServiceAddObjectSync);


   public void updateStatefulRulePosition(String clusterId, List<Long> ruleIds, FirewallRule rule);


   public void calloutRestClientForProfiles(Set<String> siProfileIds);

	public String getSiProfileName(String siProfileId);
	/**
	 * Returns a boxed Boolean, so callers must allow for null.
	 */
	public Boolean isValidSiProfile(String siProfileId);

}
