/*
 * Carries a new controller IP address, held as the second state element, into
 * ControllerPoweronAdvisor.applyControllerIpAddress when the transaction aspect runs this closure.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ControllerIpAddressClosure extends AroundClosure {
    public ControllerIpAddressClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The advisor comes from the first element of the array passed to run. The address comes
        // from the state captured at construction, which updateControllerIpAddress builds as
        // {advisor, ipAddress}.
        ControllerPoweronAdvisor.applyControllerIpAddress((ControllerPoweronAdvisor) args[0], (String) state[1]);
        return null;
    }
}
