/*
 * Holds a captured argument array so that run can later invoke
 * publishRecommendedContainers_aroundBody24 with those values.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;

import org.aspectj.runtime.internal.AroundClosure;

public class PublishRecommendedContainersClosure extends AroundClosure { 
	public PublishRecommendedContainersClosure(Object[] args) { 
		super(args); 
	} 
	
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		AppVisibilityRuleRecommendationServiceImpl.publishRecommendedContainers_aroundBody24((AppVisibilityRuleRecommendationServiceImpl)args[0],(Long)state[1],(FirewallSectionRESTDto)state[2]);
	// The body returns nothing, so run always returns null; the Long and FirewallSectionRESTDto
	// come from state slots 1 and 2, and the instance from args[0].
	return null; } 
}
