/*
 * Lets around advice proceed into FirewallUIFacade.saveAsFirewallDraft_aroundBody38 with the draft
 * DTO from state[1].
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallDraftUIDto;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure39 extends AroundClosure {

public FirewallUIFacade$AjcClosure39 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// A ClassCastException is thrown if state[1] is not a FirewallDraftUIDto, and the result is
	// otherwise returned as it is.
	return FirewallUIFacade.saveAsFirewallDraft_aroundBody38(facade, (FirewallDraftUIDto) state[1]);
}
}
