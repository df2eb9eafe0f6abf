/*
 * Lets around advice proceed into getUiVwiresByScopeForQueryString_aroundBody62: run unpacks the
 * captured arguments and calls that static body with them.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure63 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure63(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        // The target is read from the array handed to run, not from state[0], so a receiver
        // supplied when proceeding is used. The other five values stay as captured.
        Object _this = (Object)args[0]; //this
        String string = (String) this.state[1];
        PagingInfo pagingInfo = (PagingInfo) this.state[2];
        String vmname = (String) this.state[3];
        boolean isPowerOn = Conversions.booleanValue(this.state[4]);
        JoinPoint joinPoint = (JoinPoint) this.state[5];

        return VdnInventoryFacadeImpl.getUiVwiresByScopeForQueryString_aroundBody62((VdnInventoryFacadeImpl)_this,string,pagingInfo,vmname,isPowerOn,joinPoint);
    }
}
