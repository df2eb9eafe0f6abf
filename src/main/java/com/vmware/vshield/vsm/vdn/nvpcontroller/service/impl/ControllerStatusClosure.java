/*
 * Wraps a controller status and a VM status for the transaction aspect. run casts its first
 * argument to the advisor and passes state entries one and two, in that order, to
 * applyControllerStatus.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerVmStatus;

import org.aspectj.runtime.internal.AroundClosure;

public class ControllerStatusClosure extends AroundClosure {
    public ControllerStatusClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // state is the array that updateControllerStatus builds as {advisor, status, vmStatus};
        // index 0 is not read here.
        ControllerPoweronAdvisor.applyControllerStatus((ControllerPoweronAdvisor) args[0], (ControllerStatus) state[1], (ControllerVmStatus) state[2]);
        return null;
    }
}
