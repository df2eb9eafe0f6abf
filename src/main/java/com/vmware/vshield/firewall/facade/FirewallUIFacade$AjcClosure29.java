/*
 * Lets around advice proceed into FirewallUIFacade.resetRuleStats_aroundBody28, which takes no
 * arguments.
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure29 extends AroundClosure {

public FirewallUIFacade$AjcClosure29 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// The body takes no parameter beyond the facade, so args[0] is the only input it needs.
	return FirewallUIFacade.resetRuleStats_aroundBody28(facade);
}
}
