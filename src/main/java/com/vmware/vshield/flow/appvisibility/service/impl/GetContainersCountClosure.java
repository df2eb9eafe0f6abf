/*
 * Holds a captured argument array so that run can later invoke getContainersCount_aroundBody30 and
 * return its count as an object.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import com.vmware.vshield.firewall.dto.ObjectType;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetContainersCountClosure extends AroundClosure { 
	public GetContainersCountClosure(Object[] args) { 
		super(args); 
	} 
	
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The body returns a primitive int, which Conversions.intObject boxes, because run must
		// return Object; slot 3 is unwrapped to a primitive boolean for the call.
		return Conversions.intObject(AppVisibilityRuleRecommendationServiceImpl.getContainersCount_aroundBody30((AppVisibilityRuleRecommendationServiceImpl)args[0],(Long)state[1],(ObjectType)state[2],Conversions.booleanValue(state[3])));
	} 
}
