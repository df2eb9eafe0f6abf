/*
 * Holds a captured argument array so that run can later invoke
 * computeRecommendedRules_aroundBody14 on the instance passed to run.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ComputeRecommendedRulesClosure extends AroundClosure { 
	public ComputeRecommendedRulesClosure(Object[] args) { 
		super(args); 
	} 
	
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		AppVisibilityRuleRecommendationServiceImpl.computeRecommendedRules_aroundBody14((AppVisibilityRuleRecommendationServiceImpl)args[0],(Long)state[1]);
	// The body returns nothing, so run always returns null; the Long comes from state slot 1.
	return null; } 
}
