/*
 * Holds a captured argument array so that run can later invoke
 * isFirewallRuleRecommendationEnabled_aroundBody34 on the instance passed to run.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IsFirewallRuleRecommendationEnabledClosure extends AroundClosure { 
	public IsFirewallRuleRecommendationEnabledClosure(Object[] args) { 
		super(args); 
	} 
	
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// No state slot is read, since the body takes only the instance; its primitive boolean
		// result is boxed by Conversions.booleanObject so run can return it.
		return Conversions.booleanObject(AppVisibilityRuleRecommendationServiceImpl.isFirewallRuleRecommendationEnabled_aroundBody34((AppVisibilityRuleRecommendationServiceImpl)args[0]));
	} 
}
