/*
 * Lets around advice proceed into FirewallUIFacade.getRule_aroundBody2, supplying a primitive long
 * and a string from state.
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallUIFacade$AjcClosure3 extends AroundClosure {

public FirewallUIFacade$AjcClosure3 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// Conversions.longValue unboxes state[1] for the long parameter, and state[2] is passed as a
	// String.
	return FirewallUIFacade.getRule_aroundBody2(facade, Conversions.longValue(state[1]), (String) state[2]);
}
}
