/*
 * Holds a captured argument array so that run can later invoke checkAndUpdateSGCache_aroundBody2
 * with those values.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class CheckAndUpdateSGCacheClosure extends AroundClosure { 
	public CheckAndUpdateSGCacheClosure(Object[] args) { 
		super(args); 
	} 
	
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The instance is taken from run's args[0], and the four parameters from state slots 1 to
		// 4 in declaration order; slot 0 is not read.
		return AppVisibilityRuleRecommendationServiceImpl.checkAndUpdateSGCache_aroundBody2((AppVisibilityRuleRecommendationServiceImpl)args[0],(List)state[1],(String)state[2],(Long)state[3],(RuleRecommendationCache)state[4]);
	} 
}
