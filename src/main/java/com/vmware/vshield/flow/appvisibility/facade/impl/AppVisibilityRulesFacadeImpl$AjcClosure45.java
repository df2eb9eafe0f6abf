/*
 * Holds one deferred call to exportAppVisibilityRules for around advice. It passes the facade, the
 * rule container id and the join point from the captured state and returns the body method's
 * result.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityRulesFacadeImpl$AjcClosure45 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure45(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)state[0];

		Long ruleContainerId = (Long)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		return AppVisibilityRulesFacadeImpl.exportAppVisibilityRules_aroundBody44(background,ruleContainerId,thisJoinPoint);
	}
}
