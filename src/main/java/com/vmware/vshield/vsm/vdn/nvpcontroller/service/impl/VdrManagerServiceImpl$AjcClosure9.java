/*
 * Holds the arguments of an updateLogicalRouterOnController call so that an around advice can
 * proceed with it later.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.MulticastControllerConfig;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdrManagerServiceImpl$AjcClosure9 extends AroundClosure {
    public VdrManagerServiceImpl$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[2] is unboxed to a long and state[5] and state[6] to booleans for the primitive
        // parameters. The result is dropped, so run returns null.
        VdrManagerServiceImpl.updateLogicalRouterOnController_aroundBody8((VdrManagerServiceImpl) args[0], (String) state[1], Conversions.longValue(state[2]), (String) state[3], (String) state[4], Conversions.booleanValue(state[5]), Conversions.booleanValue(state[6]), (String) state[7], (MulticastControllerConfig) state[8]);
        return null;
    }
}
