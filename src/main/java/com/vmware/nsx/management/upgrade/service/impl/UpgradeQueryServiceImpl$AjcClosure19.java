/*
 * Defers a call to getUpgradeUnitsStatusForGroup_aroundBody18 through an AroundClosure, storing
 * the target, a String, a Boolean and a JoinPoint in the state array.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpgradeQueryServiceImpl$AjcClosure19 extends AroundClosure {

    public UpgradeQueryServiceImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Conversions.booleanValue unboxes the Boolean at slot 2, so the stored boxed flag reaches
        // the body as a primitive.
        return UpgradeQueryServiceImpl.getUpgradeUnitsStatusForGroup_aroundBody18((UpgradeQueryServiceImpl)state[0], (String)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
    }
}
