/*
 * Resumes the two-string addIpRange body and returns its result to the advice.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.ipam.model.IpRange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure39 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver from run's args; both strings, the range and the join point from state slots 1
        // to 4.
        return IPAMServiceImpl.addIpRange_aroundBody38((IPAMServiceImpl) args[0], (String) state[1], (String) state[2], (IpRange) state[3], (JoinPoint) state[4]);
    }
}
