/*
 * Lets around advice proceed into getSwitchIds_aroundBody50 and returns its result unchanged.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure51 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The instance is taken from the proceed arguments and the string from captured state slot
        // 1.
        return VdnScopeServiceImpl.getSwitchIds_aroundBody50((VdnScopeServiceImpl) args[0], (String) state[1]);
    }
}
