/*
 * Holds one deferred call to exportAppVisibilityRules for around advice, passing the rule
 * container id and the join point to the body method.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityRulesFacadeImpl$AjcClosure47 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure47(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		// The target facade is read from index 0 of the arguments given to run, not from state
		// slot 0.
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)args[0];

		Long ruleContainerId = (Long)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		return AppVisibilityRulesFacadeImpl.exportAppVisibilityRules_aroundBody46(background,ruleContainerId,thisJoinPoint);
	}
}
