/*
 * Lets around advice proceed into FirewallUIFacade.getL3TrafficSteeringConfiguration_aroundBody16
 * with the string and filter object held in state[1] and state[2].
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallFilterObject;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure17 extends AroundClosure {

public FirewallUIFacade$AjcClosure17 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// The value the body returns is passed back unchanged as run's Object result.
	return FirewallUIFacade.getL3TrafficSteeringConfiguration_aroundBody16(facade, (String) state[1], (FirewallFilterObject) state[2]);
}
}
