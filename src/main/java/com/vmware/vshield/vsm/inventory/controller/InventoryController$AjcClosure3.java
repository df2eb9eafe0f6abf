/*
 * Lets the aspect invoke the CLI dispatch body: run casts the constructor's array as controller,
 * cli, module name, CliInputDto and JoinPoint, so building the array in another order makes a cast
 * fail.
 */
package com.vmware.vshield.vsm.inventory.controller;

import com.vmware.vshield.vsm.cli.dto.CliInputDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InventoryController$AjcClosure3 extends AroundClosure {
    public InventoryController$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return InventoryController.cliModuleMapFunction_aroundBody2((InventoryController) state[0],
                (String) state[1], (String) state[2], (CliInputDto) state[3], (JoinPoint) state[4]);
    }
}
