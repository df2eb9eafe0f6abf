/*
 * Lets around advice proceed into getVimResourcePools: run takes the receiver from args[0] and the
 * String argument from state[1], then returns the body's result directly.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure39 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl.getVimResourcePools_aroundBody38(
            (InventoryServiceImpl) args[0], (String) state[1]);
    }
}
