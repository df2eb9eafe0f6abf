/*
 * Wraps getVisibilityInfoForVM_aroundBody0 so that the transaction advice can run the real lookup
 * inside its transaction.
 */
package com.vmware.vshield.vsm.appvisibility.facade;

import org.aspectj.runtime.internal.AroundClosure;

public class AppVisibilityVmInfoFacadeImpl$AjcClosure1 extends AroundClosure {
    public AppVisibilityVmInfoFacadeImpl$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        Object[] state = this.state;
        // The facade is read from the array passed to run; the VM id is read from the captured
        // state.
        return AppVisibilityVmInfoFacadeImpl.getVisibilityInfoForVM_aroundBody0((AppVisibilityVmInfoFacadeImpl) _state[0], (String) state[1]);
    }
}
