/*
 * Holds a deferred call to getComponentUpgradeStatus_aroundBody12 in an AroundClosure, storing the
 * target, two Strings and a JoinPoint in the state array.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeQueryServiceImpl$AjcClosure13 extends AroundClosure {

    public UpgradeQueryServiceImpl$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Only the captured state is used, not the run parameter; slot 0 must be the
        // UpgradeQueryServiceImpl instance.
        return UpgradeQueryServiceImpl.getComponentUpgradeStatus_aroundBody12((UpgradeQueryServiceImpl)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
    }
}
