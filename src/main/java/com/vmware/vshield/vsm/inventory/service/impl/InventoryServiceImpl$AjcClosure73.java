/*
 * Lets around advice proceed into getNetworksByIPAddress: run casts args[0] to the receiver,
 * passes the String from state[1] and returns the body's result.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure73 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure73(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl.getNetworksByIPAddress_aroundBody72(
            (InventoryServiceImpl) args[0], (String) state[1]);
    }
}
