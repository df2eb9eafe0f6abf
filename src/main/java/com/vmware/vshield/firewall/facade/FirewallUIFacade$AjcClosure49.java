/*
 * Lets around advice proceed into FirewallUIFacade.exportFirewallDraft_aroundBody48, passing a
 * Long, a boolean and a JoinPoint taken from state.
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallUIFacade$AjcClosure49 extends AroundClosure {

public FirewallUIFacade$AjcClosure49 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	// Unlike most closures here, the facade is read from state[0], so run never reads its args,
	// and the facade stored at construction receives the call.
	FirewallUIFacade facade = (FirewallUIFacade) state[0];
	return FirewallUIFacade.exportFirewallDraft_aroundBody48(facade, (Long) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
}
}
