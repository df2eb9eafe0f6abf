/*
 * Lets around advice proceed into the four-argument getAvailableNetworks body, passing the
 * receiver from args[0], then a Collection, two flags and a second Collection from state slots 1
 * to 4.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InventoryServiceImpl$AjcClosure93 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure93(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[2] and state[3] hold boxed flags that Conversions.booleanValue unwraps into the
        // body's primitive boolean parameters, keeping their slot order.
        return InventoryServiceImpl.getAvailableNetworks_aroundBody92(
            (InventoryServiceImpl) args[0], (Collection) state[1],
            Conversions
                .booleanValue(state[2]),
            Conversions
                .booleanValue(state[3]), (Collection) state[4]);
    }
}
