/*
 * Holds one deferred call to addAppVisibilityRuleContainer for around advice, passing an id, a
 * name, an optional string and the join point to the body method.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityRulesFacadeImpl$AjcClosure19 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure19(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		// The target facade is read from index 0 of the arguments given to run. The name and the
		// other values come from the captured state.
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)args[0];

		Long id = (Long)state[1];
		String name = (String)state[2];
		String couldBeNull = (String)state[3];
		JoinPoint thisJoinPoint = (JoinPoint)state[4];
		return AppVisibilityRulesFacadeImpl.addAppVisibilityRuleContainer_aroundBody18(background,id,name,couldBeNull,thisJoinPoint);
	}
}
