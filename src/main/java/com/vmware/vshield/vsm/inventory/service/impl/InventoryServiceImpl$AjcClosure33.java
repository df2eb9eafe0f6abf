/*
 * Runs the find body of InventoryServiceImpl when AspectJ around advice proceeds: the receiver
 * comes from args[0], and the collection, class and flag come from the closure state.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InventoryServiceImpl$AjcClosure33 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[3] holds a boxed flag, and Conversions.booleanValue unwraps it for the body's
        // primitive boolean parameter.
        return InventoryServiceImpl.find_aroundBody32(
            (InventoryServiceImpl) args[0], (Collection) state[1],
            (Class) state[2], Conversions
                .booleanValue(state[3]));
    }
}
