/*
 * Defers a call to unallocateUpgradeUnits_aroundBody36 through an AroundClosure, storing the
 * target, a String, a List and a JoinPoint in the state array.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeQueryServiceImpl$AjcClosure37 extends AroundClosure {

    public UpgradeQueryServiceImpl$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The List is cast raw, so its element type is not checked here.
        UpgradeQueryServiceImpl.unallocateUpgradeUnits_aroundBody36((UpgradeQueryServiceImpl)state[0], (String)state[1], (List)state[2], (JoinPoint)state[3]);
        // The body's result is not used, so run always returns null.
        return null;
    }
}
