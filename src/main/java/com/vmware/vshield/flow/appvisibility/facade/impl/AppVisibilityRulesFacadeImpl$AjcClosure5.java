/*
 * Holds one deferred call to getAppVisibilityRuleContainers for around advice. When run, it
 * unpacks the facade, an id, an optional string, a cache flag and the join point from the captured
 * state.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AppVisibilityRulesFacadeImpl$AjcClosure5 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)state[0];

		Long id = (Long)state[1];
		String couldBeNull = (String)state[2];
		// The flag is stored boxed as an Object, so Conversions.booleanValue turns it back into a
		// primitive boolean for the body method.
		boolean useCache = Conversions.booleanValue(state[3]);
		JoinPoint thisJoinPoint = (JoinPoint)state[4];
		return AppVisibilityRulesFacadeImpl.getAppVisibilityRuleContainers_aroundBody4(background,id,couldBeNull,useCache,thisJoinPoint);
	}
}
