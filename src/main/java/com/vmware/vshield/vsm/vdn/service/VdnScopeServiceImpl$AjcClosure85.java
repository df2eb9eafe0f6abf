/*
 * Lets around advice proceed into getCdoModeState_aroundBody84 and returns its result.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure85 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure85(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The instance is args[0] of proceed, and the string is read from state slot 1.
        return VdnScopeServiceImpl.getCdoModeState_aroundBody84((VdnScopeServiceImpl) args[0], (String) state[1]);
    }
}
