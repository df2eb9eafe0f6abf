/*
 * Lets around advice proceed into the filtered find body, passing the receiver from args[0] and
 * the String, Class, DomainObjectFilter and Boolean held in state slots 1 to 4.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure61 extends AroundClosure {

    public InventoryServiceImpl$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[4] is only cast to Boolean and never unboxed, so a null flag reaches the body as
        // null.
        return InventoryServiceImpl.find_aroundBody60(
            (InventoryServiceImpl) args[0], (String) state[1],
            (Class) state[2], (DomainObjectFilter) state[3],
            (Boolean) state[4]);
    }
}
