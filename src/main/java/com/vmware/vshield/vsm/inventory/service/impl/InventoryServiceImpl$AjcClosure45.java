/*
 * Lets around advice proceed into getVnicByVnicUuid: run casts args[0] to the receiver, passes the
 * String from state[1] and returns whatever the body returns.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure45 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl.getVnicByVnicUuid_aroundBody44(
            (InventoryServiceImpl) args[0], (String) state[1]);
    }
}
