/*
 * Resumes the getIpRanges body for a string and returns its result.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure41 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver, string and join point come from state slots 0 to 2.
        return IPAMServiceImpl.getIpRanges_aroundBody40((IPAMServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
