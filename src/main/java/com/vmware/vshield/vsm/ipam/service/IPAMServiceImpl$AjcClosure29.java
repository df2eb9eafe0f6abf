/*
 * Resumes the addIpRange body for a string and an IpRange and returns its result.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.ipam.model.IpRange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure29 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver, string, range and join point come from state slots 0 to 3.
        return IPAMServiceImpl.addIpRange_aroundBody28((IPAMServiceImpl) state[0], (String) state[1], (IpRange) state[2], (JoinPoint) state[3]);
    }
}
