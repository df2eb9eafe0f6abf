/*
 * Holds one deferred call to addAppVisibilityRuleContainer for around advice. When run, it passes
 * the facade, an id, a name, an optional string and the join point from the captured state.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityRulesFacadeImpl$AjcClosure17 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure17(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)state[0];

		Long id = (Long)state[1];
		String name = (String)state[2];
		String couldBeNull = (String)state[3];
		// The join point sits after the three call arguments, so it is at slot 4 here rather than
		// slot 3.
		JoinPoint thisJoinPoint = (JoinPoint)state[4];
		return AppVisibilityRulesFacadeImpl.addAppVisibilityRuleContainer_aroundBody16(background,id,name,couldBeNull,thisJoinPoint);
	}
}
