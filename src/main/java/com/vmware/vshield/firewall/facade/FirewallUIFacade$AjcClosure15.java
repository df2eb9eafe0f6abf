/*
 * Lets around advice continue into FirewallUIFacade.getL3Configuration_aroundBody14, unpacking a
 * string and a filter object from state.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallFilterObject;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure15 extends AroundClosure {

public FirewallUIFacade$AjcClosure15 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	// The facade that receives the call is whatever object run is given first, which may differ
	// from state[0].
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	return FirewallUIFacade.getL3Configuration_aroundBody14(facade, (String) state[1], (FirewallFilterObject) state[2]);
}
}
