/*
 * Defers a call to getUpgradeUnitStatus_aroundBody20 through an AroundClosure, storing the target,
 * an UpgradeUnit and a JoinPoint in the inherited state array.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import com.vmware.nsx.management.upgrade.model.UpgradeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeQueryServiceImpl$AjcClosure21 extends AroundClosure {

    public UpgradeQueryServiceImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Casts slot 1 to UpgradeUnit and passes the JoinPoint from slot 2; the run parameter is
        // not read.
        return UpgradeQueryServiceImpl.getUpgradeUnitStatus_aroundBody20((UpgradeQueryServiceImpl)state[0], (UpgradeUnit)state[1], (JoinPoint)state[2]);
    }
}
