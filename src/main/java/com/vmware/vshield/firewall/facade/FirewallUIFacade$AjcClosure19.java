/*
 * Connects around advice to FirewallUIFacade.getContainerTypes_aroundBody18, giving it an
 * ObjectInfoDto and a string from state.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.ObjectInfoDto;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure19 extends AroundClosure {

public FirewallUIFacade$AjcClosure19 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// The argument order follows the state indices: state[1] is the DTO and state[2] is the
	// string.
	return FirewallUIFacade.getContainerTypes_aroundBody18(facade, (ObjectInfoDto) state[1], (String) state[2]);
}
}
