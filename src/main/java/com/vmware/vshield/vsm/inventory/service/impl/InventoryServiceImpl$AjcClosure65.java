/*
 * Lets around advice proceed into getVirtualMachinesByIPAddressRange, passing the receiver from
 * args[0] and the two range Strings from state[1] and state[2], in that order.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure65 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl
            .getVirtualMachinesByIPAddressRange_aroundBody64(
                (InventoryServiceImpl) args[0], (String) state[1],
                (String) state[2]);
    }
}
