/*
 * An around-advice closure for enableFirewall. run takes the facade, object id, enable flag and
 * join point from the captured state and returns enableFirewall_aroundBody70's result.
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure71 extends AroundClosure {

	public FirewallUIFacade$AjcClosure71(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return FirewallUIFacade.enableFirewall_aroundBody70((FirewallUIFacade) state[0], (java.lang.String) state[1],
				(Boolean) state[2], (JoinPoint) state[3]);
	}
}
