/*
 * Defers a call to getGroupStatus_aroundBody14 through an AroundClosure, keeping the target, one
 * String and a JoinPoint in the inherited state array.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeQueryServiceImpl$AjcClosure15 extends AroundClosure {

    public UpgradeQueryServiceImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The String overload is the one chosen, because slot 1 is cast to String rather than
        // Group.
        return UpgradeQueryServiceImpl.getGroupStatus_aroundBody14((UpgradeQueryServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    }
}
