/*
 * Holds one deferred call to getAllAppVisibilityRuleContainers for around advice. When run, it
 * unpacks the facade, the id, the optional string and the join point from the captured state and
 * passes them to the body method.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityRulesFacadeImpl$AjcClosure1 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		// State slot 0 holds the target facade, and slots 1 to 3 follow the parameter order of the
		// body method.
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)state[0];

		Long id = (Long)state[1];
		String couldBeNull = (String)state[2];
		JoinPoint thisJoinPoint = (JoinPoint)state[3];
		return AppVisibilityRulesFacadeImpl.getAllAppVisibilityRuleContainers_aroundBody0(background,id,couldBeNull,thisJoinPoint);
	}
}
