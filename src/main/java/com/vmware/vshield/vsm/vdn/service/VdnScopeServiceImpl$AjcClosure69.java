/*
 * Lets around advice proceed into migrateVirtualWiresControlMode_aroundBody68 and returns its
 * result.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnScopeServiceImpl$AjcClosure69 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The instance is taken from state[0], and Conversions.intValue unboxes slot 3 into the
        // int parameter before the JoinPoint in slot 4 is passed through.
        return VdnScopeServiceImpl.migrateVirtualWiresControlMode_aroundBody68((VdnScopeServiceImpl) state[0], (String) state[1], (VdnScope) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
    }
}
