/*
 * Resumes the two-string deleteIpRange body for around advice; run returns null after it
 * completes.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.ipam.model.IpRange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure113 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure113(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The receiver is read from run's args; both strings, the range and the join point come
        // from state slots 1 to 4.
        IPAMServiceImpl.deleteIpRange_aroundBody112((IPAMServiceImpl) args[0], (String) state[1], (String) state[2], (IpRange) state[3], (JoinPoint) state[4]);
        return null;
    }
}
