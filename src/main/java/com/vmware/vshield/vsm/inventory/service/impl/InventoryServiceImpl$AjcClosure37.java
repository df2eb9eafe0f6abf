/*
 * Lets around advice proceed into the findAllIds body: run casts args[0] to the receiver, passes
 * the Class kept in state[1] and returns the result unchanged.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure37 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl.findAllIds_aroundBody36(
            (InventoryServiceImpl) args[0], (Class) state[1]);
    }
}
