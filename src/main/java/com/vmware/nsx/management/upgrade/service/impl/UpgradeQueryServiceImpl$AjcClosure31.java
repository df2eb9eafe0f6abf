/*
 * Defers a call to getGroups_aroundBody30 through an AroundClosure, storing the target, a String,
 * a Boolean and a JoinPoint in the inherited state array.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpgradeQueryServiceImpl$AjcClosure31 extends AroundClosure {

    public UpgradeQueryServiceImpl$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Slot 2 holds a boxed Boolean that Conversions.booleanValue turns into a primitive before
        // the call.
        return UpgradeQueryServiceImpl.getGroups_aroundBody30((UpgradeQueryServiceImpl)state[0], (String)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
    }
}
