/*
 * Lets around advice proceed into FirewallUIFacade.getSwitchState_aroundBody66 with the string
 * held in state[1].
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure67 extends AroundClosure {

public FirewallUIFacade$AjcClosure67 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// The body's result is returned unchanged.
	return FirewallUIFacade.getSwitchState_aroundBody66(facade, (String) state[1]);
}
}
