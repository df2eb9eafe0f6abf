/*
 * Lets around advice proceed into the VdnScope-based getDvsIds_aroundBody72 and returns its
 * result.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure73 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure73(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The instance comes from the proceed arguments, and the VdnScope is cast from state slot
        // 1.
        return VdnScopeServiceImpl.getDvsIds_aroundBody72((VdnScopeServiceImpl) args[0], (VdnScope) state[1]);
    }
}
