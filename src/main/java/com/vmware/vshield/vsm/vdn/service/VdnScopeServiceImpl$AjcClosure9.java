/*
 * Lets around advice proceed into create_aroundBody8 with a VdnScope and its join point, and
 * returns the body's result.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure9 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The instance is taken from state[0], not from the proceed arguments, and slot 2 carries
        // the JoinPoint into the body.
        return VdnScopeServiceImpl.create_aroundBody8((VdnScopeServiceImpl) state[0], (VdnScope) state[1], (JoinPoint) state[2]);
    }
}
