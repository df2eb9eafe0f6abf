/*
 * Lets around advice proceed into forceSyncCdoMode_aroundBody80 and returns its result.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure81 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure81(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The instance comes from args[0] of proceed and the string from state slot 1.
        return VdnScopeServiceImpl.forceSyncCdoMode_aroundBody80((VdnScopeServiceImpl) args[0], (String) state[1]);
    }
}
