/*
 * Lets around advice proceed into getAllVirtualWiresByStatus_aroundBody86 with the captured paging
 * info, status set and join point.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure87 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure87(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        // Only the receiver is taken from run's args, and state[0] is skipped.
        Object _this = (Object)args[0]; //this
        PagingInfo pagingInfo = (PagingInfo) this.state[1];
        // The raw Set is cast unchecked, so its element type is not verified here.
        Set vwireStatuses = (Set) this.state[2];
        JoinPoint joinPoint = (JoinPoint) this.state[3];

        return VdnInventoryFacadeImpl.getAllVirtualWiresByStatus_aroundBody86((VdnInventoryFacadeImpl)_this,pagingInfo,vwireStatuses,joinPoint);
    }
}
