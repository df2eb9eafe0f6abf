/*
 * Lets around advice continue into FirewallUIFacade.getServices_aroundBody30 with the string in
 * state[1].
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure31 extends AroundClosure {

public FirewallUIFacade$AjcClosure31 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// The facade passed first to run receives the call.
	return FirewallUIFacade.getServices_aroundBody30(facade, (String) state[1]);
}
}
