/*
 * Defers a call to getUnallocatedUpgradeUnits_aroundBody34 through an AroundClosure, storing the
 * target, one String and a JoinPoint in the state array.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeQueryServiceImpl$AjcClosure35 extends AroundClosure {

    public UpgradeQueryServiceImpl$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Casts state slots 0 to 2 in order; the run parameter is ignored.
        return UpgradeQueryServiceImpl.getUnallocatedUpgradeUnits_aroundBody34((UpgradeQueryServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    }
}
