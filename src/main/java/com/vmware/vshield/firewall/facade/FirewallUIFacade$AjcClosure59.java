/*
 * Lets around advice proceed into FirewallUIFacade.resolveInvalidObjects_aroundBody58 with the
 * Long and the List held in state.
 */
package com.vmware.vshield.firewall.facade;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure59 extends AroundClosure {

public FirewallUIFacade$AjcClosure59 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// The List is cast as a raw type, so its element type is not checked at this point.
	return FirewallUIFacade.resolveInvalidObjects_aroundBody58(facade, (Long) state[1], (List) state[2]);
}
}
