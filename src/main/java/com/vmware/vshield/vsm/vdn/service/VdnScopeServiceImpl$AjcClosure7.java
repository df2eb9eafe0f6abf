/*
 * Lets around advice proceed into populateModelClusters_aroundBody6, which fills in data on the
 * given VdnScope and returns nothing.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure7 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The instance comes from args[0] of proceed and the VdnScope from state slot 1.
        VdnScopeServiceImpl.populateModelClusters_aroundBody6((VdnScopeServiceImpl) args[0], (VdnScope) state[1]);
        // run needs an Object result, so the void body yields null.
        return null;
    }
}
