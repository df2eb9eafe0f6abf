/*
 * Resumes the updateIpPool body for an IpAddressPool and returns its result to the advice.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.ipam.model.IpAddressPool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure121 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure121(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver, pool and join point come from state slots 0 to 2.
        return IPAMServiceImpl.updateIpPool_aroundBody120((IPAMServiceImpl) state[0], (IpAddressPool) state[1], (JoinPoint) state[2]);
    }
}
