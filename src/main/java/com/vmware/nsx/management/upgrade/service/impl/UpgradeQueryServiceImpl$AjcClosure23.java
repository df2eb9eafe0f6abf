/*
 * Defers a call to getGroup_aroundBody22 through an AroundClosure, keeping the target, one String
 * and a JoinPoint in the inherited state array.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeQueryServiceImpl$AjcClosure23 extends AroundClosure {

    public UpgradeQueryServiceImpl$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The three state slots are cast in order; the run parameter plays no part.
        return UpgradeQueryServiceImpl.getGroup_aroundBody22((UpgradeQueryServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    }
}
