/*
 * Holds a captured argument array so that run can later invoke deleteAllContainers_aroundBody22 on
 * the instance passed to run.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteAllContainersClosure extends AroundClosure { 
	public DeleteAllContainersClosure(Object[] args) { 
		super(args); 
	} 
	
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		AppVisibilityRuleRecommendationServiceImpl.deleteAllContainers_aroundBody22((AppVisibilityRuleRecommendationServiceImpl)args[0],(Long)state[1]);
	// The body returns nothing, so run always returns null; only state slot 1, a Long, is read.
	return null; } 
}
