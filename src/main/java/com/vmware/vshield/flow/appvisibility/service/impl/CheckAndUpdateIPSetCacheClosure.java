/*
 * Holds a captured argument array so that run can later invoke
 * checkAndUpdateIPSetCache_aroundBody0 with those values.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class CheckAndUpdateIPSetCacheClosure extends AroundClosure { 
	public CheckAndUpdateIPSetCacheClosure(Object[] args) { 
		super(args); 
	} 
	
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The instance comes from run's args[0], while the list, string, long and cache come from
		// state slots 1 to 4; slot 0 is not read.
		return AppVisibilityRuleRecommendationServiceImpl.checkAndUpdateIPSetCache_aroundBody0((AppVisibilityRuleRecommendationServiceImpl)args[0],(List)state[1],(String)state[2],(Long)state[3],(RuleRecommendationCache)state[4]);
	} 
}
