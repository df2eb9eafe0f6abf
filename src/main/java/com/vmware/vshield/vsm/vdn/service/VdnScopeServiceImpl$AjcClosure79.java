/*
 * Lets around advice proceed into updateCdoMode_aroundBody78 with a string, a flag and a
 * VirtualWireCreateSpec, and returns its result.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnScopeServiceImpl$AjcClosure79 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure79(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Conversions.booleanValue unboxes slot 2 into the boolean parameter, and the instance is
        // taken from the proceed arguments.
        return VdnScopeServiceImpl.updateCdoMode_aroundBody78((VdnScopeServiceImpl) args[0], (String) state[1], Conversions.booleanValue(state[2]), (VirtualWireCreateSpec) state[3]);
    }
}
