/*
 * Lets around advice proceed into isSystemResource: run casts args[0] to the receiver, passes the
 * String from state[1] and returns the body's result without conversion.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure83 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure83(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl.isSystemResource_aroundBody82(
            (InventoryServiceImpl) args[0], (String) state[1]);
    }
}
