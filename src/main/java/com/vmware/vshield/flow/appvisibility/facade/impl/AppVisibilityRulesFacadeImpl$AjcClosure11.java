/*
 * Holds one deferred call to getAppVisibilitySystemRecommendedRuleContainers for around advice,
 * passing an id, an optional string and the join point to the body method.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityRulesFacadeImpl$AjcClosure11 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure11(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		// The target facade is read from index 0 of the arguments given to run. Every other value
		// comes from the captured state.
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)args[0];

		Long id = (Long)state[1];
		String couldBeNull = (String)state[2];
		JoinPoint thisJoinPoint = (JoinPoint)state[3];
		return AppVisibilityRulesFacadeImpl.getAppVisibilitySystemRecommendedRuleContainers_aroundBody10(background,id,couldBeNull,thisJoinPoint);
	}
}
