/*
 * Lets around advice proceed into FirewallUIFacade.switchToForward_aroundBody64, passing the
 * string in state[1].
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure65 extends AroundClosure {

public FirewallUIFacade$AjcClosure65 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// The facade given as run's first argument receives the call.
	return FirewallUIFacade.switchToForward_aroundBody64(facade, (String) state[1]);
}
}
