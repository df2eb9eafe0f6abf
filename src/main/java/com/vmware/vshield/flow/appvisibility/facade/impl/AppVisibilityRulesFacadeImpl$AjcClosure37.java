/*
 * Holds one deferred call to publishAppVisibilityRulesUnderSection for around advice, for the
 * overload that locates the reference section by numeric id. When run, it unpacks the facade, the
 * rule container id, a section DTO, the reference section id, a log entity, a log tag and the join
 * point from the captured state, then returns the body method's result.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityRulesFacadeImpl$AjcClosure37 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure37(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)state[0];

		Long ruleContainerId = (Long)state[1];
		FirewallSectionRESTDto firewallSectionRESTDto = (FirewallSectionRESTDto)state[2];
		// The reference section is given as a Long here. The sibling closures carry a String name
		// in this slot.
		Long referenceFirewallSectionId = (Long)state[3];
		String ruleLogEntity = (String)state[4];
		String ruleLogTag = (String)state[5];
		JoinPoint thisJoinPoint = (JoinPoint)state[6];
		return AppVisibilityRulesFacadeImpl.publishAppVisibilityRulesUnderSection_aroundBody36(background,ruleContainerId,firewallSectionRESTDto,referenceFirewallSectionId,ruleLogEntity,ruleLogTag,thisJoinPoint);
	}
}
