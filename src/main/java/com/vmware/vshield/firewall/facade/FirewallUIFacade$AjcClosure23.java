/*
 * Lets around advice continue into FirewallUIFacade.getContainers_aroundBody22 with the
 * ObjectInfoDto and string stored in state.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.ObjectInfoDto;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure23 extends AroundClosure {

public FirewallUIFacade$AjcClosure23 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	// state[0] is not read here, because the target comes from run's first argument.
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	return FirewallUIFacade.getContainers_aroundBody22(facade, (ObjectInfoDto) state[1], (String) state[2]);
}
}
