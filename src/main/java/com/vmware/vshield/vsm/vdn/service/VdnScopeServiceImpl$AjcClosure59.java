/*
 * Lets around advice proceed into the paged getAll_aroundBody58, which is separate from the
 * no-argument getAll body.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure59 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The instance is args[0] of proceed, and the PagingInfo comes from captured state slot 1.
        return VdnScopeServiceImpl.getAll_aroundBody58((VdnScopeServiceImpl) args[0], (PagingInfo) state[1]);
    }
}
