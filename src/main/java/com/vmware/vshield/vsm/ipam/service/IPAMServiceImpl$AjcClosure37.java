/*
 * Resumes the addIpRange body taking two strings and an IpRange, returning its result.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.ipam.model.IpRange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure37 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // All five values, receiver first, come from state slots 0 to 4.
        return IPAMServiceImpl.addIpRange_aroundBody36((IPAMServiceImpl) state[0], (String) state[1], (String) state[2], (IpRange) state[3], (JoinPoint) state[4]);
    }
}
