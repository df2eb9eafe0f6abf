/*
 * Lets around advice proceed into mergeVdnScope_aroundBody44 by unpacking six captured state slots
 * into typed arguments.
 */
package com.vmware.vshield.vsm.vdn.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnScopeServiceImpl$AjcClosure45 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Conversions.intValue unboxes slots 3 and 4 into int parameters, and the instance is
        // taken from state[0], so run's own arguments are not read.
        return VdnScopeServiceImpl.mergeVdnScope_aroundBody44((VdnScopeServiceImpl) state[0], (String) state[1], (List) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
    }
}
