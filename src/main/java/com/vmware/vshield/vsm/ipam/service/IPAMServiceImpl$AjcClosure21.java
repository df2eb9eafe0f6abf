/*
 * Resumes the deleteSubnet body for a string; run returns null after the call.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure21 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Receiver, string and join point come from state slots 0 to 2.
        IPAMServiceImpl.deleteSubnet_aroundBody20((IPAMServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
