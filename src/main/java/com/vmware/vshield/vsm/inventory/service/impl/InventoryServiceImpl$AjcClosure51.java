/*
 * Lets around advice proceed into setServiceVm, passing the receiver from args[0], the String from
 * state[1] and the unboxed flag from state[2].
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InventoryServiceImpl$AjcClosure51 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body returns a primitive boolean, so Conversions.booleanObject boxes it to satisfy
        // run's Object return type.
        return Conversions
            .booleanObject(InventoryServiceImpl.setServiceVm_aroundBody50(
                (InventoryServiceImpl) args[0], (String) state[1],
                Conversions
                    .booleanValue(state[2])));
    }
}
