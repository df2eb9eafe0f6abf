/*
 * Resumes the getSubnet body for a string and returns its result.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure17 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver, string and join point come from state slots 0 to 2.
        return IPAMServiceImpl.getSubnet_aroundBody16((IPAMServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
