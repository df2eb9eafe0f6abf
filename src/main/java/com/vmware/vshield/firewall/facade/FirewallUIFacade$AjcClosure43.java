/*
 * Lets around advice proceed into FirewallUIFacade.getFirewallDraft_aroundBody42, passing a boxed
 * Long and a primitive boolean.
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallUIFacade$AjcClosure43 extends AroundClosure {

public FirewallUIFacade$AjcClosure43 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// The Long is cast and stays boxed, while Conversions.booleanValue unboxes the boolean in
	// state[2].
	return FirewallUIFacade.getFirewallDraft_aroundBody42(facade, (Long) state[1], Conversions.booleanValue(state[2]));
}
}
