/*
 * Wraps getVisibilityInfoForIP_aroundBody2 so that the transaction advice can run the IP lookup
 * inside its transaction.
 */
package com.vmware.vshield.vsm.appvisibility.facade;

import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityVmInfoFacadeImpl$AjcClosure3 extends AroundClosure {
    public AppVisibilityVmInfoFacadeImpl$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        Object[] state = this.state;
        // The facade is read from the array passed to run; the address is read from the captured
        // state.
        return AppVisibilityVmInfoFacadeImpl.getVisibilityInfoForIP_aroundBody2((AppVisibilityVmInfoFacadeImpl) _state[0], (String) state[1]);
    }
}
