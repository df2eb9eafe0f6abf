/*
 * Lets around advice proceed into getUiVwiresForQueryString_aroundBody64 by unpacking the captured
 * target and arguments and calling that static body.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure65 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure65(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        // Every value, the target included, comes from the captured state, and the args array
        // passed to run is not read.
        Object _this = (Object)this.state[0]; //this
        PagingInfo pagingInfo = (PagingInfo) this.state[1];
        String vmname = (String) this.state[2];
        boolean isPowerOn = Conversions.booleanValue(this.state[3]);
        JoinPoint joinPoint = (JoinPoint) this.state[4];

        return VdnInventoryFacadeImpl.getUiVwiresForQueryString_aroundBody64((VdnInventoryFacadeImpl)_this,pagingInfo,vmname,isPowerOn,joinPoint);
    }
}
