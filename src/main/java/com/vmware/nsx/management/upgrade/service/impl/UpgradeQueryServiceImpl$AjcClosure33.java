/*
 * Defers a call to getUpgradeUnitTypeStats_aroundBody32, the String-taking form, through an
 * AroundClosure holding the target, a String and a JoinPoint.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeQueryServiceImpl$AjcClosure33 extends AroundClosure {

    public UpgradeQueryServiceImpl$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Unlike the no-argument form, this one reads a String from slot 1 and takes its JoinPoint
        // from slot 2.
        return UpgradeQueryServiceImpl.getUpgradeUnitTypeStats_aroundBody32((UpgradeQueryServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    }
}
