/*
 * Lets around advice proceed into migrateVirtualWiresControlMode_aroundBody70 and returns its
 * result.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnScopeServiceImpl$AjcClosure71 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure71(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The instance is args[0] from proceed rather than state[0], slot 3 is unboxed to int by
        // Conversions.intValue, and slot 4 supplies the JoinPoint.
        return VdnScopeServiceImpl.migrateVirtualWiresControlMode_aroundBody70((VdnScopeServiceImpl) args[0], (String) state[1], (VdnScope) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
    }
}
