/*
 * Resumes the getIpPool body for a string and hands its result back to the advice.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure11 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver from run's args; string and join point from state slots 1 and 2.
        return IPAMServiceImpl.getIpPool_aroundBody10((IPAMServiceImpl) args[0], (String) state[1], (JoinPoint) state[2]);
    }
}
