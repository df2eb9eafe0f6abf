/*
 * Lets around advice proceed into getContainedVimHosts: run casts args[0] to the receiver, passes
 * the String from state[1] and returns the body's result unchanged.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure47 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl.getContainedVimHosts_aroundBody46(
            (InventoryServiceImpl) args[0], (String) state[1]);
    }
}
