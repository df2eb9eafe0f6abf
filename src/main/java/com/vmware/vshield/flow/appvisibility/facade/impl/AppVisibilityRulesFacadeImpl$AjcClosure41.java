/*
 * Holds one deferred call to publishAppVisibilityRulesUnderSection for around advice, for the
 * overload that identifies the reference section by name. When run, it unpacks the facade, the
 * rule container id, a section DTO, the reference section name, a log entity, a log tag and the
 * join point from the captured state.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityRulesFacadeImpl$AjcClosure41 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure41(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)state[0];

		Long ruleContainerId = (Long)state[1];
		FirewallSectionRESTDto firewallSectionRESTDto = (FirewallSectionRESTDto)state[2];
		// Slot 3 holds a String name here, where the id-based closures hold a Long. Mixing the two
		// would fail the cast.
		String referenceFirewallSectionName = (String)state[3];
		String ruleLogEntity = (String)state[4];
		String ruleLogTag = (String)state[5];
		JoinPoint thisJoinPoint = (JoinPoint)state[6];
		return AppVisibilityRulesFacadeImpl.publishAppVisibilityRulesUnderSection_aroundBody40(background,ruleContainerId,firewallSectionRESTDto,referenceFirewallSectionName,ruleLogEntity,ruleLogTag,thisJoinPoint);
	}
}
