/*
 * Lets around advice proceed into getVirtualMachineForVnic: run casts args[0] to the receiver,
 * passes the String from state[1] and returns the body's result.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure55 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl.getVirtualMachineForVnic_aroundBody54(
            (InventoryServiceImpl) args[0], (String) state[1]);
    }
}
