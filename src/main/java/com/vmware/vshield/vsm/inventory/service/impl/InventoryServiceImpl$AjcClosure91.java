/*
 * Lets around advice proceed into getClusterIdsForNetworkId: run casts args[0] to the receiver,
 * passes the String from state[1] and returns the body's result.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure91 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure91(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl.getClusterIdsForNetworkId_aroundBody90(
            (InventoryServiceImpl) args[0], (String) state[1]);
    }
}
