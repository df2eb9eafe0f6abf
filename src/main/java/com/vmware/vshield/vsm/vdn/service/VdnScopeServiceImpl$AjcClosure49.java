/*
 * Lets around advice proceed into validateVdnClusters_aroundBody48 and returns its result.
 */
package com.vmware.vshield.vsm.vdn.service;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure49 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The instance is read from the proceed arguments as args[0], and the collection from
        // state slot 1, so both arrays must be filled.
        return VdnScopeServiceImpl.validateVdnClusters_aroundBody48((VdnScopeServiceImpl) args[0], (Collection) state[1]);
    }
}
