/*
 * Lets around advice proceed into performMergeVdnScope_aroundBody46, a body with no result.
 */
package com.vmware.vshield.vsm.vdn.service;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure47 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The instance is args[0] from proceed, while the string and list come from state slots 1
        // and 2.
        VdnScopeServiceImpl.performMergeVdnScope_aroundBody46((VdnScopeServiceImpl) args[0], (String) state[1], (List) state[2]);
        // run must return an Object, so the void body yields null.
        return null;
    }
}
