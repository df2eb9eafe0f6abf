/*
 * Lets around advice proceed into getAllUiVirtualWiresForLoggedInUser_aroundBody80, rebuilding the
 * call from the captured target, paging info, includeSrcDst flag and join point.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure81 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure81(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        // Every value, the target included, is read from state, so the args array passed to run
        // has no effect.
        Object _this = (Object)this.state[0]; //this
        PagingInfo pagingInfo = (PagingInfo) this.state[1];
        boolean includeSrcDst = Conversions.booleanValue(this.state[2]);
        JoinPoint joinPoint = (JoinPoint) this.state[3];

        return VdnInventoryFacadeImpl.getAllUiVirtualWiresForLoggedInUser_aroundBody80((VdnInventoryFacadeImpl)_this,pagingInfo,includeSrcDst,joinPoint);
    }
}
