/*
 * Resumes the addIpRange body for a string and an IpRange, returning its result.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.ipam.model.IpRange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure31 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver from run's args; string, range and join point from state slots 1 to 3.
        return IPAMServiceImpl.addIpRange_aroundBody30((IPAMServiceImpl) args[0], (String) state[1], (IpRange) state[2], (JoinPoint) state[3]);
    }
}
