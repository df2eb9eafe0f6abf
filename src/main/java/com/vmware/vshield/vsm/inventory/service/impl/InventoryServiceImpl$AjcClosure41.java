/*
 * Lets around advice proceed into getVimResourcePoolInstances: run takes the receiver from args[0]
 * and the String argument from state[1], and returns the body's result.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure41 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl.getVimResourcePoolInstances_aroundBody40(
            (InventoryServiceImpl) args[0], (String) state[1]);
    }
}
