/*
 * Lets around advice proceed into the findAll body: run casts args[0] to the receiver, passes the
 * Class kept in state[1] and returns the body's result.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure35 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl.findAll_aroundBody34(
            (InventoryServiceImpl) args[0], (Class) state[1]);
    }
}
