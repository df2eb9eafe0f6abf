/*
 * Resumes the addIpRanges body for a string and a list, then returns null.
 */
package com.vmware.vshield.vsm.ipam.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure35 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver from run's args; string, list and join point from state slots 1 to 3.
        IPAMServiceImpl.addIpRanges_aroundBody34((IPAMServiceImpl) args[0], (String) state[1], (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
