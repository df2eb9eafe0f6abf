/*
 * Lets around advice proceed into getAvailableNetworks_aroundBody94 with the captured network
 * scope, the two flags and the join point.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure95 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure95(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        // The receiver comes from run's args rather than state[0], while slots one to four supply
        // the rest in parameter order.
        Object _this = (Object)args[0]; //this
        String networkScope = (String) this.state[1];
        boolean forEsxiHost = Conversions.booleanValue(this.state[2]);
        boolean includeOnlyVxlanSupported = Conversions.booleanValue(this.state[3]);
        JoinPoint joinPoint = (JoinPoint) this.state[4];

        return VdnInventoryFacadeImpl.getAvailableNetworks_aroundBody94((VdnInventoryFacadeImpl)_this,networkScope,forEsxiHost,includeOnlyVxlanSupported,joinPoint);
    }
}
