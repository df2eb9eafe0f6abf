/*
 * An around-advice closure for getPermissions. run passes the facade and the object id from state
 * slot one to getPermissions_aroundBody8 and returns the permissions result.
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure9 extends AroundClosure {

	public FirewallUIFacade$AjcClosure9(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return FirewallUIFacade.getPermissions_aroundBody8((com.vmware.vshield.firewall.facade.FirewallUIFacade) args[0],
			(java.lang.String) state[1]);
	}
}
