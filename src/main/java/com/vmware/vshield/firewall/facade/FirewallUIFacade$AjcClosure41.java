/*
 * Lets around advice proceed into FirewallUIFacade.getFirewallDrafts_aroundBody40, which has no
 * parameters.
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure41 extends AroundClosure {

public FirewallUIFacade$AjcClosure41 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// The call needs only the facade taken from run's args[0].
	return FirewallUIFacade.getFirewallDrafts_aroundBody40(facade);
}
}
