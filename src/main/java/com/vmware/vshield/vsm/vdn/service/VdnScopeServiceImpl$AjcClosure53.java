/*
 * Lets around advice proceed into getDatacentersForVdnScope_aroundBody52 and returns its result
 * unchanged.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure53 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The instance comes from args[0] of proceed and the string from state slot 1.
        return VdnScopeServiceImpl.getDatacentersForVdnScope_aroundBody52((VdnScopeServiceImpl) args[0], (String) state[1]);
    }
}
