/*
 * Lets around advice proceed into getDvpgsForCluster: run casts args[0] to the receiver, passes
 * the String from state[1] and returns the body's result.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure87 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure87(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl.getDvpgsForCluster_aroundBody86(
            (InventoryServiceImpl) args[0], (String) state[1]);
    }
}
