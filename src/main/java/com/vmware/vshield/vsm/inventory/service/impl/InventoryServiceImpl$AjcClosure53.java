/*
 * Lets around advice proceed into setSystemDvpg, passing the receiver from args[0], the String
 * from state[1] and the unboxed flag from state[2].
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InventoryServiceImpl$AjcClosure53 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body's primitive boolean result is boxed with Conversions.booleanObject, because run
        // must return an Object.
        return Conversions
            .booleanObject(InventoryServiceImpl.setSystemDvpg_aroundBody52(
                (InventoryServiceImpl) args[0], (String) state[1],
                Conversions
                    .booleanValue(state[2])));
    }
}
