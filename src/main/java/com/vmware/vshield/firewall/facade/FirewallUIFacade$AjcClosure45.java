/*
 * Lets around advice proceed into FirewallUIFacade.deleteFirewallDraft_aroundBody44 with the Long
 * in state[1].
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure45 extends AroundClosure {

public FirewallUIFacade$AjcClosure45 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	FirewallUIFacade.deleteFirewallDraft_aroundBody44(facade, (Long) state[1]);
	// The body returns nothing, so run yields null to meet its Object return type.
	return null;
}
}
