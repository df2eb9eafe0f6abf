/*
 * Defers a call to allocateUpgradeUnits_aroundBody38 through an AroundClosure, storing the target,
 * a String, a List and a JoinPoint in the state array.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeQueryServiceImpl$AjcClosure39 extends AroundClosure {

    public UpgradeQueryServiceImpl$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The List in slot 2 is passed as a raw type, with no element check at this point.
        UpgradeQueryServiceImpl.allocateUpgradeUnits_aroundBody38((UpgradeQueryServiceImpl)state[0], (String)state[1], (List)state[2], (JoinPoint)state[3]);
        // The called body's result is not used, so run returns null.
        return null;
    }
}
