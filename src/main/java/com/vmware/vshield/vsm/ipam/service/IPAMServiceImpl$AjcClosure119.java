/*
 * Resumes the findIpPools body with a string and a boolean; no join point is passed to it.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IPAMServiceImpl$AjcClosure119 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure119(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 2 holds the boolean as an object, so Conversions.booleanValue turns it back into a
        // primitive before the call; the receiver comes from run's args.
        return IPAMServiceImpl.findIpPools_aroundBody118((IPAMServiceImpl) args[0], (String) state[1], Conversions.booleanValue(state[2]));
    }
}
