/*
 * Lets around advice proceed into
 * FirewallUIFacade.recordAuditLogForExportFirewallConfiguration_aroundBody56, passing the
 * FirewallDraftRESTDto in state[1].
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallDraftRESTDto;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure57 extends AroundClosure {

public FirewallUIFacade$AjcClosure57 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	FirewallUIFacade.recordAuditLogForExportFirewallConfiguration_aroundBody56(facade, (FirewallDraftRESTDto) state[1]);
	// The body returns nothing, so run returns null in its place.
	return null;
}
}
