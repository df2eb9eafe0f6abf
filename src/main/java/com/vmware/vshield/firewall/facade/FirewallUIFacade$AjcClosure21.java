/*
 * Connects around advice to FirewallUIFacade.getAppliedToTypes_aroundBody20, which takes one
 * ObjectInfoDto kept in state[1].
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.ObjectInfoDto;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure21 extends AroundClosure {

public FirewallUIFacade$AjcClosure21 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	// run reads only args[0] and ignores any further elements.
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	return FirewallUIFacade.getAppliedToTypes_aroundBody20(facade, (ObjectInfoDto) state[1]);
}
}
