/*
 * An around-advice closure for the four-argument getSectionWithRules. run casts three captured
 * strings and the filter object from state slots one to four, calls
 * getSectionWithRules_aroundBody76 and returns its result.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallFilterObject;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallUIFacade$AjcClosure77 extends AroundClosure {

	public FirewallUIFacade$AjcClosure77(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return FirewallUIFacade.getSectionWithRules_aroundBody76((com.vmware.vshield.firewall.facade.FirewallUIFacade) args[0],
			(java.lang.String) state[1], (java.lang.String) state[2], (java.lang.String) state[3],
                            (FirewallFilterObject) state[4]);
	}
}
