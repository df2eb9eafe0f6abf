/*
 * Holds one deferred call to importAppVisibilityRules for around advice. When run, it unpacks the
 * facade, the rules text, the rule container id and the join point from the captured state.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityRulesFacadeImpl$AjcClosure49 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure49(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)state[0];

		// The rules string comes before the container id here, matching the body method's
		// parameter order.
		String appVisibilityRulesString = (String)state[1];
		Long ruleContainerId = (Long)state[2];
		JoinPoint thisJoinPoint = (JoinPoint)state[3];
		return AppVisibilityRulesFacadeImpl.importAppVisibilityRules_aroundBody48(background,appVisibilityRulesString,ruleContainerId,thisJoinPoint);
	}
}
