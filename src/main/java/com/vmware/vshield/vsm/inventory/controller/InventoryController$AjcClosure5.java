/*
 * Lets the aspect invoke the basic-info lookup body: run reads the constructor's array as
 * controller, object id and JoinPoint, in that order, and returns that body's result.
 */
package com.vmware.vshield.vsm.inventory.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InventoryController$AjcClosure5 extends AroundClosure {
    public InventoryController$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryController.getBasicDomainObject_aroundBody4((InventoryController) state[0],
                (String) state[1], (JoinPoint) state[2]);
    }
}
