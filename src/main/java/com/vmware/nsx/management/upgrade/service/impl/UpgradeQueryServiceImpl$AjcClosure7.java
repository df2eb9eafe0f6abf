/*
 * Defers a call to the no-argument getUpgradeUnitTypeStats_aroundBody6 through an AroundClosure,
 * holding only the target and a JoinPoint.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeQueryServiceImpl$AjcClosure7 extends AroundClosure {

    public UpgradeQueryServiceImpl$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // With no method arguments, the JoinPoint sits at slot 1, right after the target.
        return UpgradeQueryServiceImpl.getUpgradeUnitTypeStats_aroundBody6((UpgradeQueryServiceImpl)state[0], (JoinPoint)state[1]);
    }
}
