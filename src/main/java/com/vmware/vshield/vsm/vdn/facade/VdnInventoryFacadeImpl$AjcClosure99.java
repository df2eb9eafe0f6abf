/*
 * Lets around advice proceed into getVMsByVirtualWireId_aroundBody98, rebuilding the call from six
 * captured values: target, virtual wire id, paging info, VM name, VM map and join point.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure99 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure99(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        // All values come from state, and the args array given to run is not read.
        Object _this = (Object)this.state[0]; //this
        String vwireId = (String) this.state[1];
        PagingInfo pagingInfo = (PagingInfo) this.state[2];
        String vmname = (String) this.state[3];
        Map vmsMap = (Map) this.state[4];
        JoinPoint joinPoint = (JoinPoint) this.state[5];

        return VdnInventoryFacadeImpl.getVMsByVirtualWireId_aroundBody98((VdnInventoryFacadeImpl)_this,vwireId,pagingInfo,vmname,vmsMap,joinPoint);
    }
}
