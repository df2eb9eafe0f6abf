/*
 * An around-advice closure for getSectionsWithRuleCount. run casts captured state entries to the
 * object id, connection id and filter, then returns getSectionsWithRuleCount_aroundBody72's
 * result.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallFilterObject;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallUIFacade$AjcClosure73 extends AroundClosure {

	public FirewallUIFacade$AjcClosure73(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// State slot four holds the applied-to flag boxed, so Conversions.booleanValue unboxes it
		// for the primitive boolean parameter.
		return FirewallUIFacade.getSectionsWithRuleCount_aroundBody72((com.vmware.vshield.firewall.facade.FirewallUIFacade) args[0],
			(java.lang.String) state[1], (java.lang.String) state[2], (FirewallFilterObject) state[3],
			Conversions.booleanValue(state[4]));
	}
}
