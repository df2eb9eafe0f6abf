/*
 * Holds one deferred call to deleteAppVisibilityRules for around advice. It reads the rule
 * container id and the join point from the captured state.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityRulesFacadeImpl$AjcClosure31 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure31(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		// The target facade is read from index 0 of the arguments given to run, not from state
		// slot 0.
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)args[0];

		Long ruleContainerId = (Long)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		AppVisibilityRulesFacadeImpl.deleteAppVisibilityRules_aroundBody30(background,ruleContainerId,thisJoinPoint);
		 // The body method returns no value, so run returns null.
		 return null;
	}
}
