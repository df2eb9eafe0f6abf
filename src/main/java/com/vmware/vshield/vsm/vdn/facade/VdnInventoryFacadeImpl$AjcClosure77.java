/*
 * Lets around advice proceed into getVdnHostCounts_aroundBody76, passing the captured transport
 * zone id list with the receiver taken from run's args. No join point is stored or passed on.
 */
package com.vmware.vshield.vsm.vdn.facade;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure77 extends AroundClosure{

    public VdnInventoryFacadeImpl$AjcClosure77(Object[] args){
        super(args);
    }

    public Object run(Object[] args){
        Object _this = (Object)args[0]; //this
        List transportZoneIds = (List) this.state[1];

        return VdnInventoryFacadeImpl.getVdnHostCounts_aroundBody76((VdnInventoryFacadeImpl)_this,transportZoneIds);
    }
}
