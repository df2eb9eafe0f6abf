/*
 * Lets the aspect invoke the vNIC lookup body: run reads the constructor's array as controller, VM
 * id and JoinPoint, in that order, and returns getAllVnicsByVMId_aroundBody0's list.
 */
package com.vmware.vshield.vsm.inventory.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InventoryController$AjcClosure1 extends AroundClosure {
    public InventoryController$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryController.getAllVnicsByVMId_aroundBody0((InventoryController) state[0],
                (String) state[1], (JoinPoint) state[2]);
    }
}
