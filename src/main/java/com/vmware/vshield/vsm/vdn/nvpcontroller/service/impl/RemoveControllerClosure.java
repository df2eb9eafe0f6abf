/*
 * Lets the transaction aspect delete the advisor's controller row: run casts its first argument to
 * the advisor and calls applyRemoveControllerFromDb.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class RemoveControllerClosure extends AroundClosure {
    public RemoveControllerClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // No state entry is needed because the advisor's own controller supplies the id to delete.
        ControllerPoweronAdvisor.applyRemoveControllerFromDb((ControllerPoweronAdvisor) args[0]);
        return null;
    }
}
