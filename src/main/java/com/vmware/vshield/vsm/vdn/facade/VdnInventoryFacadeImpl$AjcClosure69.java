/*
 * Lets around advice proceed into getAllUiVirtualWires_aroundBody68, rebuilding its target, paging
 * info, source/destination flag and join point from the captured state.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure69 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure69(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        // The args parameter is not read here; all four values come from state, in order from
        // state[0] to state[3].
        Object _this = (Object)this.state[0]; //this
        PagingInfo pagingInfo = (PagingInfo) this.state[1];
        boolean includeSrcDst = Conversions.booleanValue(this.state[2]);
        JoinPoint joinPoint = (JoinPoint) this.state[3];

        return VdnInventoryFacadeImpl.getAllUiVirtualWires_aroundBody68((VdnInventoryFacadeImpl)_this,pagingInfo,includeSrcDst,joinPoint);
    }
}
