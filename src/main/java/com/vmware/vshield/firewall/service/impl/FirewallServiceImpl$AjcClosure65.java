/*
 * Around-advice closure that resumes setServiceValidity_aroundBody64 with a String and a boolean
 * flag.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallServiceImpl$AjcClosure65 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The flag in slot 2 is unboxed through Conversions.booleanValue before the call.
        FirewallServiceImpl.setServiceValidity_aroundBody64((FirewallServiceImpl) args[0],
                (String) state[1],
                Conversions.booleanValue(state[2]));
		// Run returns null, so nothing from the call is passed back.
		return null;
	}
}
