/*
 * Lets around advice proceed into FirewallUIFacade.getConfiguration_aroundBody10 with the single
 * string kept in state[1].
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure11 extends AroundClosure {

public FirewallUIFacade$AjcClosure11 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	// The receiving facade is taken from run's own args[0], not from state[0].
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	return FirewallUIFacade.getConfiguration_aroundBody10(facade, (String) state[1]);
}
}
