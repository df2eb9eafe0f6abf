/*
 * Lets around advice proceed into FirewallUIFacade.importFirewallDraft_aroundBody46, passing the
 * two strings from state[1] and state[2].
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure47 extends AroundClosure {

public FirewallUIFacade$AjcClosure47 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	FirewallUIFacade.importFirewallDraft_aroundBody46(facade, (String) state[1], (String) state[2]);
	// run returns null because the body has no result.
	return null;
}
}
