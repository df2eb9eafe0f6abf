/*
 * Resumes the getSubnets body for a string and returns its result.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure13 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver, string and join point come from state slots 0 to 2.
        return IPAMServiceImpl.getSubnets_aroundBody12((IPAMServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
