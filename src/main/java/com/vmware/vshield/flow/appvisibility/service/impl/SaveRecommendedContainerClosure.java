/*
 * Holds a captured argument array so that run can later invoke
 * saveRecommendedContainer_aroundBody16 with those values.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class SaveRecommendedContainerClosure extends AroundClosure { 
	public SaveRecommendedContainerClosure(Object[] args) { 
		super(args); 
	} 
	
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The instance comes from run's args[0]; the Long and four Strings come from state slots 1
		// to 5, cast in that order.
		return AppVisibilityRuleRecommendationServiceImpl.saveRecommendedContainer_aroundBody16((AppVisibilityRuleRecommendationServiceImpl)args[0],(Long)state[1],(String)state[2],(String)state[3],(String)state[4],(String)state[5]);
	} 
}
