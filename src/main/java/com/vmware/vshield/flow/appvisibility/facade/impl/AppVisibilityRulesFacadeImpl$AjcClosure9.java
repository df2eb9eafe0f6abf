/*
 * Holds one deferred call to getAppVisibilitySystemRecommendedRuleContainers for around advice.
 * When run, it unpacks the facade, the id, the optional string and the join point from the
 * captured state.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityRulesFacadeImpl$AjcClosure9 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure9(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		// State slot 0 holds the target facade, and slots 1 to 3 follow the body method's
		// parameter order.
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)state[0];

		Long id = (Long)state[1];
		String couldBeNull = (String)state[2];
		JoinPoint thisJoinPoint = (JoinPoint)state[3];
		return AppVisibilityRulesFacadeImpl.getAppVisibilitySystemRecommendedRuleContainers_aroundBody8(background,id,couldBeNull,thisJoinPoint);
	}
}
