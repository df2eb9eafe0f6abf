/*
 * Lets around advice continue into FirewallUIFacade.getAsBDOI_aroundBody32, passing the
 * ObjectInfoDto held in state[1].
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.ObjectInfoDto;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure33 extends AroundClosure {

public FirewallUIFacade$AjcClosure33 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// Whatever the body returns goes back unchanged to the caller of run.
	return FirewallUIFacade.getAsBDOI_aroundBody32(facade, (ObjectInfoDto) state[1]);
}
}
