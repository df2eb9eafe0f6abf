/*
 * Lets around advice proceed into getVnicsForPGs: run casts args[0] to the receiver, passes the
 * raw Collection kept in state[1] and returns the body's result.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure57 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure57(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl.getVnicsForPGs_aroundBody56(
            (InventoryServiceImpl) args[0], (Collection) state[1]);
    }
}
