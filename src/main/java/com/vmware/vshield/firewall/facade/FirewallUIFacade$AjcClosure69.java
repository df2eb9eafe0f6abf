/*
 * Lets around advice proceed into FirewallUIFacade.getSections_aroundBody68, passing two strings
 * and a boolean from state.
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallUIFacade$AjcClosure69 extends AroundClosure {

public FirewallUIFacade$AjcClosure69 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// Conversions.booleanValue unboxes state[3], and state[1] and state[2] are cast to String in
	// parameter order.
	return FirewallUIFacade.getSections_aroundBody68(facade, (String) state[1], (String) state[2], Conversions.booleanValue(state[3]));
}
}
