/*
 * Holds a captured argument array so that run can later invoke
 * createRecommendedApplication_aroundBody18 with those values.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class CreateRecommendedApplicationClosure extends AroundClosure { 
	public CreateRecommendedApplicationClosure(Object[] args) { 
		super(args); 
	} 
	
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The instance comes from run's args[0]; the Long, four Integers and String come from
		// state slots 1 to 6, and any other type in a slot raises ClassCastException.
		return AppVisibilityRuleRecommendationServiceImpl.createRecommendedApplication_aroundBody18((AppVisibilityRuleRecommendationServiceImpl)args[0],(Long)state[1],(Integer)state[2],(Integer)state[3],(Integer)state[4],(Integer)state[5],(String)state[6]);
	} 
}
