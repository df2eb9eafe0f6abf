/*
 * Lets AspectJ around advice resume getAvailableNetworks with a scope id and two flags taken from
 * the closure's captured argument array.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetAvailableNetworksClosure extends AroundClosure {

    public GetAvailableNetworksClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        // Both flags are stored boxed and are unboxed to boolean here.
        return VdnInventoryServiceImpl.getAvailableNetworks_aroundBody36((VdnInventoryServiceImpl) state[0], (String) args[1], Conversions.booleanValue(args[2]), Conversions.booleanValue(args[3]));
    }
}
