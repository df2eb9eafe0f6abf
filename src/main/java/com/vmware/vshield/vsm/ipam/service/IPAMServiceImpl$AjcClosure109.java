/*
 * Resumes the deleteIpRange body for around advice with a string and an IpRange; run returns null.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.ipam.model.IpRange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure109 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure109(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Unlike the other values, the receiver is taken from run's args rather than from state.
        IPAMServiceImpl.deleteIpRange_aroundBody108((IPAMServiceImpl) args[0], (String) state[1], (IpRange) state[2], (JoinPoint) state[3]);
        return null;
    }
}
