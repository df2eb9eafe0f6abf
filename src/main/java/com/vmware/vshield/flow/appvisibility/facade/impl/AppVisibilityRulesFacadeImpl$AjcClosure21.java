/*
 * Holds one deferred call to getAppVisibilityRules for around advice. It passes the facade, the
 * rule container id and the join point from the captured state to the body method.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityRulesFacadeImpl$AjcClosure21 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure21(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)state[0];

		Long ruleContainerId = (Long)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		// The body method's result is returned unchanged to the advice that proceeds.
		return AppVisibilityRulesFacadeImpl.getAppVisibilityRules_aroundBody20(background,ruleContainerId,thisJoinPoint);
	}
}
