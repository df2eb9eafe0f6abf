/*
 * Defers a call to getGroupOfUpgradeUnit_aroundBody24 through an AroundClosure, storing the
 * target, two Strings and a JoinPoint in the state array.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeQueryServiceImpl$AjcClosure25 extends AroundClosure {

    public UpgradeQueryServiceImpl$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Slots 1 and 2 are both Strings, so their order in the stored array decides which
        // argument each becomes.
        return UpgradeQueryServiceImpl.getGroupOfUpgradeUnit_aroundBody24((UpgradeQueryServiceImpl)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
    }
}
