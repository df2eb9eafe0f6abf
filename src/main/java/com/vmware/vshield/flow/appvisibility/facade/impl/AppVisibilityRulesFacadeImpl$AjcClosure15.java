/*
 * Holds one deferred call to getAppVisibilityUserCreatedRuleContainers for around advice, passing
 * an id, an optional string and the join point to the body method.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityRulesFacadeImpl$AjcClosure15 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure15(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		// The target facade is read from index 0 of the arguments given to run. The id, the string
		// and the join point come from the captured state.
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)args[0];

		Long id = (Long)state[1];
		String couldBeNull = (String)state[2];
		JoinPoint thisJoinPoint = (JoinPoint)state[3];
		return AppVisibilityRulesFacadeImpl.getAppVisibilityUserCreatedRuleContainers_aroundBody14(background,id,couldBeNull,thisJoinPoint);
	}
}
