/*
 * Lets AspectJ around advice resume getNetworkType, passing the captured net type string and the
 * unboxed int network type to getNetworkType_aroundBody44.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetNetworkTypeClosure extends AroundClosure {

    public GetNetworkTypeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        return VdnInventoryServiceImpl.getNetworkType_aroundBody44((VdnInventoryServiceImpl) state[0], (String) args[1], Conversions.intValue(args[2]));
    }
}
