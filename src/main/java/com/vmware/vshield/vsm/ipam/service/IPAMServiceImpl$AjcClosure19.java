/*
 * Resumes the getSubnet body for a string, returning its result to the advice.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure19 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver from run's args rather than state[0]; string and join point from slots 1 and 2.
        return IPAMServiceImpl.getSubnet_aroundBody18((IPAMServiceImpl) args[0], (String) state[1], (JoinPoint) state[2]);
    }
}
