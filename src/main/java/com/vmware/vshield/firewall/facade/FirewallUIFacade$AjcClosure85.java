/*
 * An around-advice closure for isRdshSectionConfigured. run calls the body method and boxes its
 * primitive boolean with Conversions.booleanObject, because run must return an Object.
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallUIFacade$AjcClosure85 extends AroundClosure {

	public FirewallUIFacade$AjcClosure85(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return Conversions.booleanObject(FirewallUIFacade.isRdshSectionConfigured_aroundBody84(
			(com.vmware.vshield.firewall.facade.FirewallUIFacade) args[0]));
	}
}
