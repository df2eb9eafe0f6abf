/*
 * Holds one deferred call to getAppVisibilityRuleContainers for around advice, passing an id, an
 * optional string, a cache flag and the join point to the body method.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AppVisibilityRulesFacadeImpl$AjcClosure7 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		// The target facade is read from index 0 of the arguments given to run. The other values
		// come from the captured state.
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)args[0];

		Long id = (Long)state[1];
		String couldBeNull = (String)state[2];
		// The boxed flag in slot 3 is unwrapped to a primitive boolean before the call.
		boolean useCache = Conversions.booleanValue(state[3]);
		JoinPoint thisJoinPoint = (JoinPoint)state[4];
		return AppVisibilityRulesFacadeImpl.getAppVisibilityRuleContainers_aroundBody6(background,id,couldBeNull,useCache,thisJoinPoint);
	}
}
