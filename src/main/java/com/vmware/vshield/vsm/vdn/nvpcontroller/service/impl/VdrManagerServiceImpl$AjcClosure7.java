/*
 * Holds the arguments of a createLogicalRouterOnControllerAndHosts call so that an around advice
 * can proceed with it later.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.MulticastControllerConfig;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdrManagerServiceImpl$AjcClosure7 extends AroundClosure {
    public VdrManagerServiceImpl$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is unboxed to a long and state[4] and state[5] to booleans, because the body
        // method takes primitives. Its result is returned through run.
        return VdrManagerServiceImpl.createLogicalRouterOnControllerAndHosts_aroundBody6((VdrManagerServiceImpl) args[0], Conversions.longValue(state[1]), (String) state[2], (String) state[3], Conversions.booleanValue(state[4]), Conversions.booleanValue(state[5]), (String) state[6], (String) state[7], (MulticastControllerConfig) state[8]);
    }
}
