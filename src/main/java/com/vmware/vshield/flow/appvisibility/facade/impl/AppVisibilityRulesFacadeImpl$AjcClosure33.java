/*
 * Holds one deferred call to publishAppVisibilityRules for around advice. When run, it unpacks the
 * facade, the rule container id, an optional string, a firewall section id, a rule log entity, a
 * rule log tag and the join point from seven state slots.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityRulesFacadeImpl$AjcClosure33 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure33(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)state[0];

		Long ruleContainerId = (Long)state[1];
		String couldBeNull = (String)state[2];
		Long firewallSectionId = (Long)state[3];
		String ruleLogEntity = (String)state[4];
		String ruleLogTag = (String)state[5];
		// The join point is always the last slot, here index 6 after the five call arguments.
		JoinPoint thisJoinPoint = (JoinPoint)state[6];
		return AppVisibilityRulesFacadeImpl.publishAppVisibilityRules_aroundBody32(background,ruleContainerId,couldBeNull,firewallSectionId,ruleLogEntity,ruleLogTag,thisJoinPoint);
	}
}
