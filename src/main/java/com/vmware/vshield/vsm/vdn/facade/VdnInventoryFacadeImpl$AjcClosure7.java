/*
 * Lets around advice proceed into findVdnHostsByClusterId_aroundBody6, reading the target, cluster
 * id and join point from the captured state and returning the body's result unchanged.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure7 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure7(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        Object _this = (Object)this.state[0]; //this
        String id = (String) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];

        return VdnInventoryFacadeImpl.findVdnHostsByClusterId_aroundBody6((VdnInventoryFacadeImpl)_this,id,joinPoint);
    }
}
