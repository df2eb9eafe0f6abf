/*
 * Proceeds into FirewallUIFacade.getRuleStats_aroundBody26 with the Long from state[1].
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure27 extends AroundClosure {

public FirewallUIFacade$AjcClosure27 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// The value is cast to Long rather than unboxed, so a null in state[1] reaches the body as
	// null.
	return FirewallUIFacade.getRuleStats_aroundBody26(facade, (Long) state[1]);
}
}
