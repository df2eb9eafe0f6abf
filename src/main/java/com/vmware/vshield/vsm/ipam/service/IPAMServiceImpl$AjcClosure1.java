/*
 * Lets around advice resume the createIpPool body; run rebuilds typed arguments from the state
 * array passed to the constructor and returns whatever the body returns.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.ipam.model.IpAddressPool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure1 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver, pool, string and join point sit in state slots 0 to 3 in that order.
        return IPAMServiceImpl.createIpPool_aroundBody0((IPAMServiceImpl) state[0], (IpAddressPool) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
