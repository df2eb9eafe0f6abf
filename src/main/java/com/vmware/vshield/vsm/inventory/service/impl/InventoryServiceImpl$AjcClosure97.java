/*
 * Lets around advice proceed into getDistributedVirtualSwitch, passing the receiver from args[0],
 * the String from state[1] and two flags from state[2] and state[3].
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InventoryServiceImpl$AjcClosure97 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure97(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Both flags are stored boxed in the closure state and are unwrapped with
        // Conversions.booleanValue, because the body takes primitive booleans.
        return InventoryServiceImpl.getDistributedVirtualSwitch_aroundBody96(
            (InventoryServiceImpl) args[0], (String) state[1],
            Conversions
                .booleanValue(state[2]),
            Conversions
                .booleanValue(state[3]));
    }
}
