/*
 * Lets around advice proceed into getAvailableNetworks_aroundBody92, rebuilding the call from the
 * captured target, network scope, two flags and join point.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure93 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure93(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        Object _this = (Object)this.state[0]; //this
        String networkScope = (String) this.state[1];
        // Both flags are stored boxed in state and unboxed here. Their order, forEsxiHost then
        // includeOnlyVxlanSupported, must match the body's parameters.
        boolean forEsxiHost = Conversions.booleanValue(this.state[2]);
        boolean includeOnlyVxlanSupported = Conversions.booleanValue(this.state[3]);
        JoinPoint joinPoint = (JoinPoint) this.state[4];

        return VdnInventoryFacadeImpl.getAvailableNetworks_aroundBody92((VdnInventoryFacadeImpl)_this,networkScope,forEsxiHost,includeOnlyVxlanSupported,joinPoint);
    }
}
