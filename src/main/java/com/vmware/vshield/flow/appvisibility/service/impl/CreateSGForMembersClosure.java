/*
 * Holds a captured argument array so that run can later invoke createSGForMembers_aroundBody8 with
 * those values.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class CreateSGForMembersClosure extends AroundClosure { 
	public CreateSGForMembersClosure(Object[] args) { 
		super(args); 
	} 
	
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The instance comes from run's args[0]; the Set is in state slot 1 and the String in slot
		// 2.
		return AppVisibilityRuleRecommendationServiceImpl.createSGForMembers_aroundBody8((AppVisibilityRuleRecommendationServiceImpl)args[0],(Set)state[1],(String)state[2]);
	} 
}
