/*
 * Lets around advice proceed into FirewallUIFacade.isReadyToSwitch_aroundBody60, passing the
 * string in state[1].
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallUIFacade$AjcClosure61 extends AroundClosure {

public FirewallUIFacade$AjcClosure61 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// The body returns a primitive boolean, which Conversions.booleanObject boxes because run must
	// return an Object.
	return Conversions.booleanObject(FirewallUIFacade.isReadyToSwitch_aroundBody60(facade, (String) state[1]));
}
}
