/*
 * Holds a captured argument array so that run can later invoke getContainer_aroundBody32 with
 * those values.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class GetContainerClosure extends AroundClosure { 
	public GetContainerClosure(Object[] args) { 
		super(args); 
	} 
	
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The instance comes from run's args[0]; the Long is in state slot 1 and the String in
		// slot 2.
		return AppVisibilityRuleRecommendationServiceImpl.getContainer_aroundBody32((AppVisibilityRuleRecommendationServiceImpl)args[0],(Long)state[1],(String)state[2]);
	} 
}
