/*
 * An around-advice closure for getConfigurationWithRuleCount. run passes the facade and the object
 * id string from state slot one to the body method and returns its result.
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure75 extends AroundClosure {

	public FirewallUIFacade$AjcClosure75(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return FirewallUIFacade.getConfigurationWithRuleCount_aroundBody74((com.vmware.vshield.firewall.facade.FirewallUIFacade) args[0],
			(java.lang.String) state[1]);
	}
}
