/*
 * Lets around advice proceed into getAllUiVirtualWires_aroundBody70 with the captured paging info
 * and flag.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure71 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure71(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        // The receiver is taken from run's args rather than state[0]. The remaining arguments and
        // the join point are read from state slots one to three.
        Object _this = (Object)args[0]; //this
        PagingInfo pagingInfo = (PagingInfo) this.state[1];
        boolean includeSrcDst = Conversions.booleanValue(this.state[2]);
        JoinPoint joinPoint = (JoinPoint) this.state[3];

        return VdnInventoryFacadeImpl.getAllUiVirtualWires_aroundBody70((VdnInventoryFacadeImpl)_this,pagingInfo,includeSrcDst,joinPoint);
    }
}
