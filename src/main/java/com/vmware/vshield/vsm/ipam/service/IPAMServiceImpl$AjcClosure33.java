/*
 * Resumes the addIpRanges body for a string and a list; run returns null after the call.
 */
package com.vmware.vshield.vsm.ipam.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure33 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver, string, list and join point come from state slots 0 to 3.
        IPAMServiceImpl.addIpRanges_aroundBody32((IPAMServiceImpl) state[0], (String) state[1], (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
