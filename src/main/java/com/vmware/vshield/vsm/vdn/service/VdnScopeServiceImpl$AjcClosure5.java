/*
 * Lets around advice proceed into validateVdnScope_aroundBody4 and hands back whatever that body
 * returns.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure5 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The instance comes from args[0] of proceed and the VdnScope from state slot 1; state
        // slot 0 is not read here.
        return VdnScopeServiceImpl.validateVdnScope_aroundBody4((VdnScopeServiceImpl) args[0], (VdnScope) state[1]);
    }
}
