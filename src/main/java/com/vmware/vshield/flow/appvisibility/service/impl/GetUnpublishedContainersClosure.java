/*
 * Holds a captured argument array so that run can later invoke
 * getUnpublishedContainers_aroundBody26 with those values.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import com.vmware.vshield.firewall.dto.ObjectType;

import org.aspectj.runtime.internal.AroundClosure;

public class GetUnpublishedContainersClosure extends AroundClosure { 
	public GetUnpublishedContainersClosure(Object[] args) { 
		super(args); 
	} 
	
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The instance comes from run's args[0]; the Long, ObjectType and two Strings come from
		// state slots 1 to 4, cast in that order.
		return AppVisibilityRuleRecommendationServiceImpl.getUnpublishedContainers_aroundBody26((AppVisibilityRuleRecommendationServiceImpl)args[0],(Long)state[1],(ObjectType)state[2],(String)state[3],(String)state[4]);
	} 
}
