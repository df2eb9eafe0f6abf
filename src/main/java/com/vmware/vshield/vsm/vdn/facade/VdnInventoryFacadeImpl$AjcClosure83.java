/*
 * Lets around advice proceed into getAllUiVirtualWiresForLoggedInUser_aroundBody82 with the paging
 * info, flag and join point captured at the call.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure83 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure83(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        // The target comes from run's own args instead of state[0], so a receiver given when
        // proceeding is the one used.
        Object _this = (Object)args[0]; //this
        PagingInfo pagingInfo = (PagingInfo) this.state[1];
        boolean includeSrcDst = Conversions.booleanValue(this.state[2]);
        JoinPoint joinPoint = (JoinPoint) this.state[3];

        return VdnInventoryFacadeImpl.getAllUiVirtualWiresForLoggedInUser_aroundBody82((VdnInventoryFacadeImpl)_this,pagingInfo,includeSrcDst,joinPoint);
    }
}
