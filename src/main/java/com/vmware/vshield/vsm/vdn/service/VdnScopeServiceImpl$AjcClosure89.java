/*
 * Lets around advice proceed into refreshCdoModeState_aroundBody88, which takes seven arguments
 * and returns nothing.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.CdoModeManagementOperation;
import com.vmware.vshield.vsm.vdn.model.CdoModeTaskStatus;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnScopeServiceImpl$AjcClosure89 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure89(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The instance is args[0], slot 5 is unboxed to int by Conversions.intValue, and slot 6 is
        // an Object array handed on as is.
        VdnScopeServiceImpl.refreshCdoModeState_aroundBody88((VdnScopeServiceImpl) args[0], (String) state[1], (String) state[2], (CdoModeManagementOperation) state[3], (CdoModeTaskStatus) state[4], Conversions.intValue(state[5]), (Object[]) state[6]);
        // The void body has no result, so run returns null.
        return null;
    }
}
