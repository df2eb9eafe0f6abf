/*
 * Lets around advice proceed into the one-argument
 * FirewallUIFacade.saveFirewallDraft_aroundBody34, passing the draft DTO from state[1].
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallDraftUIDto;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure35 extends AroundClosure {

public FirewallUIFacade$AjcClosure35 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// FirewallUIFacade$AjcClosure37 handles the overload that also takes a boolean.
	return FirewallUIFacade.saveFirewallDraft_aroundBody34(facade, (FirewallDraftUIDto) state[1]);
}
}
