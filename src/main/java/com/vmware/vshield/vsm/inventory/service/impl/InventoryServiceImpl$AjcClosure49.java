/*
 * Lets around advice proceed into getAllDVPGs: run needs only the receiver in args[0], since the
 * body takes no other argument and reads no closure state.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure49 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl
            .getAllDVPGs_aroundBody48((InventoryServiceImpl) args[0]);
    }
}
