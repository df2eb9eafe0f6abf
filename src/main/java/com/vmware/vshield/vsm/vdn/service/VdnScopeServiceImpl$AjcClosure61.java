/*
 * Lets around advice proceed into filterVdnScope_aroundBody60 with paging, a collection and a
 * string, and returns its result.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure61 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The instance comes from the proceed arguments, and the three other arguments come from
        // state slots 1 to 3 in that order.
        return VdnScopeServiceImpl.filterVdnScope_aroundBody60((VdnScopeServiceImpl) args[0], (PagingInfo) state[1], (Collection) state[2], (String) state[3]);
    }
}
