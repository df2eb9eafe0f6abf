/*
 * Holds a captured argument array so that run can later invoke createApplication_aroundBody6 with
 * those values.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class CreateApplicationClosure extends AroundClosure { 
	public CreateApplicationClosure(Object[] args) { 
		super(args); 
	} 
	
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The instance comes from run's args[0]; the four Integers and the String come from state
		// slots 1 to 5, cast in that order.
		return AppVisibilityRuleRecommendationServiceImpl.createApplication_aroundBody6((AppVisibilityRuleRecommendationServiceImpl)args[0],(Integer)state[1],(Integer)state[2],(Integer)state[3],(Integer)state[4],(String)state[5]);
	} 
}
