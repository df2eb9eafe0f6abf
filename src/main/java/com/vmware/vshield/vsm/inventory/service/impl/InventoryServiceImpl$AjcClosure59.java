/*
 * Lets around advice proceed into getVnicIdsForPGs: run casts args[0] to the receiver, passes the
 * raw Collection from state[1] and returns the body's result unchanged.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure59 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl.getVnicIdsForPGs_aroundBody58(
            (InventoryServiceImpl) args[0], (Collection) state[1]);
    }
}
