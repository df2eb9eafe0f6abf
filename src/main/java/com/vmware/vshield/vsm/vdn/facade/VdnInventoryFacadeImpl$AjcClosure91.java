/*
 * Lets around advice proceed into getVirtualWiresCountByStatus_aroundBody90. The receiver comes
 * from run's args, and the status set and join point come from state.
 */
package com.vmware.vshield.vsm.vdn.facade;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure91 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure91(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        Object _this = (Object)args[0]; //this
        Set statuses = (Set) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];

        // The primitive long count is boxed with Conversions.longObject for run's Object return.
        return Conversions.longObject(VdnInventoryFacadeImpl.getVirtualWiresCountByStatus_aroundBody90((VdnInventoryFacadeImpl)_this,statuses,joinPoint));
    }
}
