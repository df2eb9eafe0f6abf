/*
 * Lets around advice proceed into getAllVimDatacenters: run passes only the receiver cast from
 * args[0], because the body takes no further argument.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure5 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryServiceImpl.getAllVimDatacenters_aroundBody4(
            (InventoryServiceImpl) args[0]);
    }
}
