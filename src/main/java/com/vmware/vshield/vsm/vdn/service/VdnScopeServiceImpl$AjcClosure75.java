/*
 * Lets around advice proceed into the Set-based getDvsIds_aroundBody74 overload and returns its
 * result.
 */
package com.vmware.vshield.vsm.vdn.service;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure75 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure75(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The instance is args[0] of proceed, and the Set comes from state slot 1.
        return VdnScopeServiceImpl.getDvsIds_aroundBody74((VdnScopeServiceImpl) args[0], (Set) state[1]);
    }
}
