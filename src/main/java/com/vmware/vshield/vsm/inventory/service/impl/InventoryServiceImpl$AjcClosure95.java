/*
 * Lets around advice proceed into the five-argument getAvailableNetworks body, which adds a String
 * from state[2]; the receiver comes from args[0] and the remaining arguments from state slots 1 to
 * 5.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InventoryServiceImpl$AjcClosure95 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure95(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Each flag shifts one slot later than in the four-argument overload, to state[3] and
        // state[4], and both are unboxed before the call.
        return InventoryServiceImpl.getAvailableNetworks_aroundBody94(
            (InventoryServiceImpl) args[0], (Collection) state[1],
            (String) state[2],
            Conversions
                .booleanValue(state[3]),
            Conversions
                .booleanValue(state[4]), (Collection) state[5]);
    }
}
