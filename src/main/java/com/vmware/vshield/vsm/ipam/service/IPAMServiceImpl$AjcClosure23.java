/*
 * Resumes the deleteSubnet body for a string, then returns null.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure23 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver from run's args; string and join point from state slots 1 and 2.
        IPAMServiceImpl.deleteSubnet_aroundBody22((IPAMServiceImpl) args[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
