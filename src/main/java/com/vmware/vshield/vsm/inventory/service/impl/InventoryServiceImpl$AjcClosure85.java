/*
 * Lets around advice proceed into updateVirtualMachine, passing the receiver from args[0] and the
 * two Strings from state[1] and state[2].
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure85 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure85(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        InventoryServiceImpl.updateVirtualMachine_aroundBody84(
            (InventoryServiceImpl) args[0], (String) state[1],
            (String) state[2]);
        // The body returns nothing, yet run must return an Object, so null is returned after the
        // call completes.
        return null;
    }
}
