/*
 * Lets around advice continue into FirewallUIFacade.getStatus_aroundBody4 with the string kept in
 * state[1].
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure5 extends AroundClosure {

public FirewallUIFacade$AjcClosure5 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// The receiver comes from run's args[0], not from state.
	return FirewallUIFacade.getStatus_aroundBody4(facade, (String) state[1]);
}
}
