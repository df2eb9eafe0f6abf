/*
 * Lets around advice proceed into getVimVirtualApps: run casts args[0] to the receiver, passes the
 * String from state[1] and hands back the body's result.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure43 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl.getVimVirtualApps_aroundBody42(
            (InventoryServiceImpl) args[0], (String) state[1]);
    }
}
