/*
 * Lets around advice proceed into getVirtualMachinesByIPAddress: run casts args[0] to the
 * receiver, passes the address String from state[1] and returns the result.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure63 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl
            .getVirtualMachinesByIPAddress_aroundBody62(
                (InventoryServiceImpl) args[0], (String) state[1]);
    }
}
