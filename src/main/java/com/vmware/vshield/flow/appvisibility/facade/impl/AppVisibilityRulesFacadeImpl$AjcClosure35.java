/*
 * Holds one deferred call to publishAppVisibilityRules for around advice. It passes the rule
 * container id, an optional string, a firewall section id, a log entity, a log tag and the join
 * point to the body method.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityRulesFacadeImpl$AjcClosure35 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure35(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		// The target facade is read from index 0 of the arguments given to run. The six other
		// values come from state slots 1 to 6.
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)args[0];

		Long ruleContainerId = (Long)state[1];
		String couldBeNull = (String)state[2];
		Long firewallSectionId = (Long)state[3];
		String ruleLogEntity = (String)state[4];
		String ruleLogTag = (String)state[5];
		JoinPoint thisJoinPoint = (JoinPoint)state[6];
		return AppVisibilityRulesFacadeImpl.publishAppVisibilityRules_aroundBody34(background,ruleContainerId,couldBeNull,firewallSectionId,ruleLogEntity,ruleLogTag,thisJoinPoint);
	}
}
