/*
 * Lets around advice proceed into getVirtualWiresCountByStatus_aroundBody88 with the captured
 * target, status set and join point.
 */
package com.vmware.vshield.vsm.vdn.facade;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure89 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure89(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        Object _this = (Object)this.state[0]; //this
        Set statuses = (Set) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];

        // The body yields a primitive long, and Conversions.longObject boxes it so run can return
        // it as an Object.
        return Conversions.longObject(VdnInventoryFacadeImpl.getVirtualWiresCountByStatus_aroundBody88((VdnInventoryFacadeImpl)_this,statuses,joinPoint));
    }
}
