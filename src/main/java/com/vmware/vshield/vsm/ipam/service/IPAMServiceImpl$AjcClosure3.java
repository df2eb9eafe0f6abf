/*
 * Resumes the createIpPool body for a pool and a string, returning its result to the advice.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.ipam.model.IpAddressPool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure3 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver from run's args; pool, string and join point from state slots 1 to 3.
        return IPAMServiceImpl.createIpPool_aroundBody2((IPAMServiceImpl) args[0], (IpAddressPool) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
