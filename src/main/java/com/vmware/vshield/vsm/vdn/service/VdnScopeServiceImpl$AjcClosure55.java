/*
 * Lets around advice proceed into the no-argument getAll_aroundBody54 and returns its result.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure55 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Only the instance from args[0] is passed on; the state array is read, but none of its
        // slots are used.
        return VdnScopeServiceImpl.getAll_aroundBody54((VdnScopeServiceImpl) args[0]);
    }
}
