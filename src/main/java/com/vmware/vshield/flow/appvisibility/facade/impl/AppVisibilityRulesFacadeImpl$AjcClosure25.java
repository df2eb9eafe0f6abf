/*
 * Holds one deferred call to saveAppVisibilityRules for around advice. When run, it unpacks the
 * facade, the rules DTO and the join point from the captured state and returns the body method's
 * result.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import com.vmware.vshield.flow.appvisibility.dto.AppVisibilityRulesDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityRulesFacadeImpl$AjcClosure25 extends AroundClosure{

	public AppVisibilityRulesFacadeImpl$AjcClosure25(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AppVisibilityRulesFacadeImpl background = (AppVisibilityRulesFacadeImpl)state[0];

		// The rules DTO is cast from the captured state, so a value of another type fails here
		// with a ClassCastException.
		AppVisibilityRulesDto appVisibilityRuleDto = (AppVisibilityRulesDto)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		return AppVisibilityRulesFacadeImpl.saveAppVisibilityRules_aroundBody24(background,appVisibilityRuleDto,thisJoinPoint);
	}
}
