/*
 * Lets around advice proceed into getUiVirtualWire_aroundBody74 with the captured id,
 * includeSrcDst flag and join point.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure75 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure75(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        // The receiver comes from run's args, not from state[0].
        Object _this = (Object)args[0]; //this
        String id = (String) this.state[1];
        // The flag is stored boxed, so it is unboxed before the call.
        boolean includeSrcDst = Conversions.booleanValue(this.state[2]);
        JoinPoint joinPoint = (JoinPoint) this.state[3];

        return VdnInventoryFacadeImpl.getUiVirtualWire_aroundBody74((VdnInventoryFacadeImpl)_this,id,includeSrcDst,joinPoint);
    }
}
