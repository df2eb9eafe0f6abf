/*
 * An around-advice closure that runs FirewallUIFacade.getL2Configuration_aroundBody12, passing a
 * string and a FirewallFilterObject from the constructor's array.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallFilterObject;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure13 extends AroundClosure {

public FirewallUIFacade$AjcClosure13 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// A ClassCastException is thrown if state[1] or state[2] holds another type, while null values
	// pass through as null.
	return FirewallUIFacade.getL2Configuration_aroundBody12(facade, (String) state[1], (FirewallFilterObject) state[2]);
}
}
