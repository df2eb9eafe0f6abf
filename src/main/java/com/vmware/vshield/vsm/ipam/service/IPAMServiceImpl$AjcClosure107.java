/*
 * Resumes the deleteIpRange body for around advice with a string and an IpRange, then returns
 * null.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.ipam.model.IpRange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure107 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure107(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver, string, range and join point are read from state slots 0 to 3.
        IPAMServiceImpl.deleteIpRange_aroundBody106((IPAMServiceImpl) state[0], (String) state[1], (IpRange) state[2], (JoinPoint) state[3]);
        return null;
    }
}
