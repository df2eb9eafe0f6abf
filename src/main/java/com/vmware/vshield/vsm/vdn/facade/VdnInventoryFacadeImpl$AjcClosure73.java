/*
 * Lets around advice proceed into getUiVirtualWire_aroundBody72: run casts the captured target, id
 * and join point back to their types and unboxes the includeSrcDst flag.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure73 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure73(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        // All values come from state, and run's own args are not read.
        Object _this = (Object)this.state[0]; //this
        String id = (String) this.state[1];
        boolean includeSrcDst = Conversions.booleanValue(this.state[2]);
        JoinPoint joinPoint = (JoinPoint) this.state[3];

        return VdnInventoryFacadeImpl.getUiVirtualWire_aroundBody72((VdnInventoryFacadeImpl)_this,id,includeSrcDst,joinPoint);
    }
}
