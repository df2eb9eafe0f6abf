/*
 * Lets around advice proceed into getUiVwiresForQueryString_aroundBody66, passing the paging info,
 * VM name, power flag and join point captured at the call.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure67 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure67(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        // Only the target is taken from run's own args, so state[0] is skipped here.
        Object _this = (Object)args[0]; //this
        PagingInfo pagingInfo = (PagingInfo) this.state[1];
        String vmname = (String) this.state[2];
        // The flag is stored boxed in state, and Conversions.booleanValue turns it back into a
        // primitive boolean.
        boolean isPowerOn = Conversions.booleanValue(this.state[3]);
        JoinPoint joinPoint = (JoinPoint) this.state[4];

        return VdnInventoryFacadeImpl.getUiVwiresForQueryString_aroundBody66((VdnInventoryFacadeImpl)_this,pagingInfo,vmname,isPowerOn,joinPoint);
    }
}
