/*
 * Lets around advice proceed into FirewallUIFacade.exportFirewallConfiguration_aroundBody52,
 * passing the configuration DTO and a JoinPoint from state.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallConfigurationUIDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure53 extends AroundClosure {

public FirewallUIFacade$AjcClosure53 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	// The facade is taken from state[0], so run's args are not read, and the object stored at
	// construction receives the call.
	FirewallUIFacade facade = (FirewallUIFacade) state[0];
	return FirewallUIFacade.exportFirewallConfiguration_aroundBody52(facade, (FirewallConfigurationUIDto) state[1], (JoinPoint) state[2]);
}
}
