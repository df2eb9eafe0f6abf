/*
 * Holds one deferred call to deleteAppVisibilityRules for around advice. It passes the facade, the
 * rule container id and the join point from the captured state.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityRulesFacadeImpl$AjcClosure29 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure29(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)state[0];

		Long ruleContainerId = (Long)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		AppVisibilityRulesFacadeImpl.deleteAppVisibilityRules_aroundBody28(background,ruleContainerId,thisJoinPoint);
		 // The body method returns no value, so run returns null to fill its Object result.
		 return null;
	}
}
