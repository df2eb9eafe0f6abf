/*
 * Lets around advice resume the updateIpRanges body for a string and a list; run returns null
 * after the call.
 */
package com.vmware.vshield.vsm.ipam.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure101 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure101(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The receiver is read from run's args, not state[0]; the string, list and join point come
        // from state.
        IPAMServiceImpl.updateIpRanges_aroundBody100((IPAMServiceImpl) args[0], (String) state[1], (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
