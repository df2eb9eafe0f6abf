/*
 * Lets around advice proceed into FirewallUIFacade.areNewFeaturesEnabled_aroundBody62 with the
 * string from state[1].
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallUIFacade$AjcClosure63 extends AroundClosure {

public FirewallUIFacade$AjcClosure63 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// Conversions.booleanObject boxes the result, so a primitive false comes back as a Boolean for
	// the Object return.
	return Conversions.booleanObject(FirewallUIFacade.areNewFeaturesEnabled_aroundBody62(facade, (String) state[1]));
}
}
