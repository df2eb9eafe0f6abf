/*
 * Resumes the two-string updateIpRanges body for around advice, returning null once the call
 * finishes.
 */
package com.vmware.vshield.vsm.ipam.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure105 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure105(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver comes from run's args; both strings, the list and the join point come from
        // state slots 1 to 4.
        IPAMServiceImpl.updateIpRanges_aroundBody104((IPAMServiceImpl) args[0], (String) state[1], (String) state[2], (List) state[3], (JoinPoint) state[4]);
        return null;
    }
}
