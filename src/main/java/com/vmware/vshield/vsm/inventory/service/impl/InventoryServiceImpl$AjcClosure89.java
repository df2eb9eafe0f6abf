/*
 * Lets around advice proceed into getVnicIdsByVmList: run casts args[0] to the receiver, passes
 * the raw Collection of machines from state[1] and returns the body's result.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure89 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure89(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl.getVnicIdsByVmList_aroundBody88(
            (InventoryServiceImpl) args[0], (Collection) state[1]);
    }
}
