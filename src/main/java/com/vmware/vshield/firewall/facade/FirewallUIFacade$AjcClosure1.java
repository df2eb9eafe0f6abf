/*
 * An AspectJ AroundClosure that calls FirewallUIFacade.saveFirewallConfiguration_aroundBody0 with
 * the arguments stored in its state array.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallConfigurationUIDto;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure1 extends AroundClosure {

/**
 * The constructor array becomes AroundClosure's state, and run reads its entries back by index.
 */
public FirewallUIFacade$AjcClosure1 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// state[1] is the configuration DTO, and state[2] and state[3] are two strings, cast back in
	// parameter order.
	return FirewallUIFacade.saveFirewallConfiguration_aroundBody0(facade, (FirewallConfigurationUIDto) state[1], (String) state[2], (String) state[3]);
}
}
