/*
 * Lets around advice proceed into mergeVdnScope_aroundBody38 by turning the captured state array
 * back into typed arguments.
 */
package com.vmware.vshield.vsm.vdn.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure39 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The instance comes from state[0], so the proceed arguments are ignored, and the slot
        // order must match how the state array was filled.
        return VdnScopeServiceImpl.mergeVdnScope_aroundBody38((VdnScopeServiceImpl) state[0], (String) state[1], (List) state[2], (JoinPoint) state[3]);
    }
}
