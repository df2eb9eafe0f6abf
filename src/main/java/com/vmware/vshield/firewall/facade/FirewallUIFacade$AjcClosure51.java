/*
 * Lets around advice proceed into FirewallUIFacade.exportFirewallDraft_aroundBody50 with a Long, a
 * boolean and a JoinPoint taken from state.
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallUIFacade$AjcClosure51 extends AroundClosure {

public FirewallUIFacade$AjcClosure51 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// The arguments match FirewallUIFacade$AjcClosure49, but here the facade comes from run's
	// args[0] rather than from state[0].
	return FirewallUIFacade.exportFirewallDraft_aroundBody50(facade, (Long) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
}
}
