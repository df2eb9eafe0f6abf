/*
 * Lets around advice proceed into updateCdoModeInDB_aroundBody82, which returns nothing.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnScopeServiceImpl$AjcClosure83 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure83(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Slot 2 is unboxed to boolean by Conversions.booleanValue, and the instance comes from
        // args[0] of proceed.
        VdnScopeServiceImpl.updateCdoModeInDB_aroundBody82((VdnScopeServiceImpl) args[0], (String) state[1], Conversions.booleanValue(state[2]));
        // The void body leaves nothing to return, so null is returned.
        return null;
    }
}
