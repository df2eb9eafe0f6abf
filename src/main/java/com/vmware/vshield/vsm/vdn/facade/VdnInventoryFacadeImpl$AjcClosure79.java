/*
 * Lets around advice proceed into calculateCountForVdnScope_aroundBody78 for the captured scope,
 * with the receiver taken from run's args.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.vdn.model.VdnScope;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure79 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure79(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        Object _this = (Object)args[0]; //this
        VdnScope vdnScope = (VdnScope) this.state[1];

        // The body returns a primitive int, which Conversions.intObject boxes because run must
        // return an Object.
        return Conversions.intObject(VdnInventoryFacadeImpl.calculateCountForVdnScope_aroundBody78((VdnInventoryFacadeImpl)_this,vdnScope));
    }
}
