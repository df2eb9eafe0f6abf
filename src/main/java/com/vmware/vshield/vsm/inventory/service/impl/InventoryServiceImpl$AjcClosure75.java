/*
 * Lets around advice proceed into getNetworksByIPRange, passing the receiver from args[0] and the
 * two range Strings from state[1] and state[2], keeping their order.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure75 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure75(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl.getNetworksByIPRange_aroundBody74(
            (InventoryServiceImpl) args[0], (String) state[1],
            (String) state[2]);
    }
}
