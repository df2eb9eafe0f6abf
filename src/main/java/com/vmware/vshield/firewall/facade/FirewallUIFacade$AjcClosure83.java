/*
 * An around-advice closure for saveFirewallConfiguration that calls the void body
 * saveFirewallConfiguration_aroundBody82 with the object id, configuration DTO and join point from
 * captured state.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure83 extends AroundClosure {

	public FirewallUIFacade$AjcClosure83(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		FirewallUIFacade.saveFirewallConfiguration_aroundBody82((com.vmware.vshield.firewall.facade.FirewallUIFacade) args[0],
			(java.lang.String) state[1], (FirewallConfigurationRESTDto) state[2], (JoinPoint) state[3]);
		// A void body leaves nothing to return, so null stands as run's Object result.
		return null;
	}
}
