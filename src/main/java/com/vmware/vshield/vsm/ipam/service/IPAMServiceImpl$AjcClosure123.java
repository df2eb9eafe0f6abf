/*
 * Resumes the updateIpPool body for an IpAddressPool, returning what that body returns.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.ipam.model.IpAddressPool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure123 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure123(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The receiver comes from run's args rather than state[0]; pool and join point from slots
        // 1 and 2.
        return IPAMServiceImpl.updateIpPool_aroundBody122((IPAMServiceImpl) args[0], (IpAddressPool) state[1], (JoinPoint) state[2]);
    }
}
