/*
 * An around-advice closure for saveFirewallConfiguration. run hands the facade, object id,
 * configuration DTO and join point held in state to the void body method
 * saveFirewallConfiguration_aroundBody80.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure81 extends AroundClosure {

	public FirewallUIFacade$AjcClosure81(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		FirewallUIFacade.saveFirewallConfiguration_aroundBody80((FirewallUIFacade) state[0], (java.lang.String) state[1],
            (FirewallConfigurationRESTDto) state[2], (JoinPoint) state[3]);
		// The body returns nothing, so run returns null to fill its Object result.
		return null;
	}
}
