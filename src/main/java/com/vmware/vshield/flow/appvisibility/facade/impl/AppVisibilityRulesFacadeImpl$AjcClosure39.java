/*
 * Holds one deferred call to publishAppVisibilityRulesUnderSection for around advice, for the
 * overload that takes a numeric reference section id. It passes the rule container id, a section
 * DTO, that id, a log entity, a log tag and the join point to the body method.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityRulesFacadeImpl$AjcClosure39 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure39(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		// The target facade is read from index 0 of the arguments given to run. Slots 1 to 6 of
		// the captured state supply everything else.
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)args[0];

		Long ruleContainerId = (Long)state[1];
		FirewallSectionRESTDto firewallSectionRESTDto = (FirewallSectionRESTDto)state[2];
		Long referenceFirewallSectionId = (Long)state[3];
		String ruleLogEntity = (String)state[4];
		String ruleLogTag = (String)state[5];
		JoinPoint thisJoinPoint = (JoinPoint)state[6];
		return AppVisibilityRulesFacadeImpl.publishAppVisibilityRulesUnderSection_aroundBody38(background,ruleContainerId,firewallSectionRESTDto,referenceFirewallSectionId,ruleLogEntity,ruleLogTag,thisJoinPoint);
	}
}
