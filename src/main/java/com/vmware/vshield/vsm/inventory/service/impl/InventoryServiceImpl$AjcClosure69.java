/*
 * Lets around advice proceed into getVnicsByIPAddresses: run casts args[0] to the receiver, passes
 * the raw Collection of addresses from state[1] and returns the body's result.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure69 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl.getVnicsByIPAddresses_aroundBody68(
            (InventoryServiceImpl) args[0], (Collection) state[1]);
    }
}
