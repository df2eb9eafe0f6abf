/*
 * Resumes the deleteIpRange body that takes two strings and an IpRange; run returns null
 * afterward.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.ipam.model.IpRange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure111 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure111(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // All five values, receiver first, come from state slots 0 to 4; a value of another type
        // there throws ClassCastException.
        IPAMServiceImpl.deleteIpRange_aroundBody110((IPAMServiceImpl) state[0], (String) state[1], (String) state[2], (IpRange) state[3], (JoinPoint) state[4]);
        return null;
    }
}
