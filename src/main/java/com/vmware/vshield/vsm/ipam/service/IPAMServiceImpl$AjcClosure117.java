/*
 * Resumes the getIpPools body for a string, returning whatever that body returns.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure117 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure117(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver from run's args; the string and join point from state slots 1 and 2.
        return IPAMServiceImpl.getIpPools_aroundBody116((IPAMServiceImpl) args[0], (String) state[1], (JoinPoint) state[2]);
    }
}
