/*
 * Lets around advice proceed into getNonVxlanDvPortgroupsWithinVirtualwireScope_aroundBody96,
 * reading the target, virtual wire id and join point from state, ignoring run's args, and
 * returning the body's result unchanged.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure97 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure97(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        Object _this = (Object)this.state[0]; //this
        String vwireId = (String) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];

        return VdnInventoryFacadeImpl.getNonVxlanDvPortgroupsWithinVirtualwireScope_aroundBody96((VdnInventoryFacadeImpl)_this,vwireId,joinPoint);
    }
}
