/*
 * Lets around advice resume the updateIpRanges body that takes two strings and a list; run returns
 * null after the call.
 */
package com.vmware.vshield.vsm.ipam.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure103 extends AroundClosure {
    public IPAMServiceImpl$AjcClosure103(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // All five values, receiver included, come from the captured state in slots 0 to 4.
        IPAMServiceImpl.updateIpRanges_aroundBody102((IPAMServiceImpl) state[0], (String) state[1], (String) state[2], (List) state[3], (JoinPoint) state[4]);
        return null;
    }
}
