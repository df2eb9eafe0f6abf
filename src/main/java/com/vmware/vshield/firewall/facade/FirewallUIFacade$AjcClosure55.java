/*
 * Lets around advice proceed into
 * FirewallUIFacade.exportFirewallConfigurationNoAuditlog_aroundBody54, passing the configuration
 * DTO from state[1].
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallConfigurationUIDto;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure55 extends AroundClosure {

public FirewallUIFacade$AjcClosure55 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// Unlike FirewallUIFacade$AjcClosure53, no JoinPoint is passed here, and the facade is read
	// from run's args[0].
	return FirewallUIFacade.exportFirewallConfigurationNoAuditlog_aroundBody54(facade, (FirewallConfigurationUIDto) state[1]);
}
}
