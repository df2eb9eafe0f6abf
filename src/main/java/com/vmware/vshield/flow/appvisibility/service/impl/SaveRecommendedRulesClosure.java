/*
 * Holds a captured argument array so that run can later invoke saveRecommendedRules_aroundBody12
 * with those values.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class SaveRecommendedRulesClosure extends AroundClosure { 
	public SaveRecommendedRulesClosure(Object[] args) { 
		super(args); 
	} 
	
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The instance comes from run's args[0]; the Long is in state slot 1 and the List in slot
		// 2.
		return AppVisibilityRuleRecommendationServiceImpl.saveRecommendedRules_aroundBody12((AppVisibilityRuleRecommendationServiceImpl)args[0],(Long)state[1],(List)state[2]);
	} 
}
