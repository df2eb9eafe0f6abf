/*
 * Holds a captured argument array so that run can later invoke getContainers_aroundBody28 with
 * those values.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import com.vmware.vshield.firewall.dto.ObjectType;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetContainersClosure extends AroundClosure { 
	public GetContainersClosure(Object[] args) { 
		super(args); 
	} 
	
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// State slot 3 holds a boxed boolean that Conversions.booleanValue unwraps, because the
		// body takes a primitive; the Long and ObjectType come from slots 1 and 2.
		return AppVisibilityRuleRecommendationServiceImpl.getContainers_aroundBody28((AppVisibilityRuleRecommendationServiceImpl)args[0],(Long)state[1],(ObjectType)state[2],Conversions.booleanValue(state[3]));
	} 
}
