/*
 * Lets around advice proceed into getAllVirtualWiresByStatus_aroundBody84, reading the target,
 * paging info, status set and join point from state slots zero to three.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure85 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure85(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        Object _this = (Object)this.state[0]; //this
        PagingInfo pagingInfo = (PagingInfo) this.state[1];
        // The status set is a raw Set and is passed on as captured, with no check of its elements
        // here.
        Set vwireStatuses = (Set) this.state[2];
        JoinPoint joinPoint = (JoinPoint) this.state[3];

        return VdnInventoryFacadeImpl.getAllVirtualWiresByStatus_aroundBody84((VdnInventoryFacadeImpl)_this,pagingInfo,vwireStatuses,joinPoint);
    }
}
