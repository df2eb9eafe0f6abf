/*
 * Lets around advice proceed into FirewallUIFacade.saveFirewallDraft_aroundBody36, the overload
 * that takes a draft DTO plus a boolean.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallDraftUIDto;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallUIFacade$AjcClosure37 extends AroundClosure {

public FirewallUIFacade$AjcClosure37 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// Conversions.booleanValue unboxes state[2], so a stored Boolean.TRUE reaches the body as the
	// primitive true.
	return FirewallUIFacade.saveFirewallDraft_aroundBody36(facade, (FirewallDraftUIDto) state[1], Conversions.booleanValue(state[2]));
}
}
