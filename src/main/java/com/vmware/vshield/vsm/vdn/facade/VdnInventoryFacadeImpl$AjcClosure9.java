/*
 * Lets around advice proceed into findVdnHostsByClusterId_aroundBody8 with the captured cluster id
 * and join point, returning the body's result as is.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure9 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure9(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        // The receiver is taken from run's args, not from state[0].
        Object _this = (Object)args[0]; //this
        String id = (String) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];

        return VdnInventoryFacadeImpl.findVdnHostsByClusterId_aroundBody8((VdnInventoryFacadeImpl)_this,id,joinPoint);
    }
}
