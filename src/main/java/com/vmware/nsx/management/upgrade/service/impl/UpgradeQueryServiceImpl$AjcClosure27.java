/*
 * Defers a call to getComponentPlanSettingsForUpgradeUnit_aroundBody26 through an AroundClosure,
 * storing the target, one String and a JoinPoint in the state array.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeQueryServiceImpl$AjcClosure27 extends AroundClosure {

    public UpgradeQueryServiceImpl$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Only the state captured at construction is used; the run parameter is ignored.
        return UpgradeQueryServiceImpl.getComponentPlanSettingsForUpgradeUnit_aroundBody26((UpgradeQueryServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    }
}
