/*
 * Holds one deferred call to saveAppVisibilityRules for around advice, passing the rules DTO and
 * the join point to the body method.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import com.vmware.vshield.flow.appvisibility.dto.AppVisibilityRulesDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityRulesFacadeImpl$AjcClosure27 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure27(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		// The target facade is read from index 0 of the arguments given to run. The DTO and the
		// join point come from the captured state slots 1 and 2.
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)args[0];

		AppVisibilityRulesDto appVisibilityRuleDto = (AppVisibilityRulesDto)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		return AppVisibilityRulesFacadeImpl.saveAppVisibilityRules_aroundBody26(background,appVisibilityRuleDto,thisJoinPoint);
	}
}
