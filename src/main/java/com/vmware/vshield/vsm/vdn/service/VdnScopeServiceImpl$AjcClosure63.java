/*
 * Lets around advice proceed into getAllIds_aroundBody62 and returns its result.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure63 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Only the instance from args[0] is passed on, and no state slot is used.
        return VdnScopeServiceImpl.getAllIds_aroundBody62((VdnScopeServiceImpl) args[0]);
    }
}
