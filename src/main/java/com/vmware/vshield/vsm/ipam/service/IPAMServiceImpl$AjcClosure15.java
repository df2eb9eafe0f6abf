/*
 * Resumes the getSubnets body for a string, returning its result to the advice.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure15 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver from run's args; string and join point from state slots 1 and 2.
        return IPAMServiceImpl.getSubnets_aroundBody14((IPAMServiceImpl) args[0], (String) state[1], (JoinPoint) state[2]);
    }
}
