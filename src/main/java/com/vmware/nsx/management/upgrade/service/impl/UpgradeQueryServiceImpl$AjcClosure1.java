/*
 * Wraps one call to getUpgradeUnits_aroundBody0 as an AspectJ AroundClosure, keeping the target,
 * its arguments and a JoinPoint in the inherited state array until run replays them.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpgradeQueryServiceImpl$AjcClosure1 extends AroundClosure {

    /**
     * The array must hold, in order, the target instance, four Strings, a Boolean and the
     * JoinPoint.
     */
    public UpgradeQueryServiceImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The run parameter is ignored; the Boolean at index 5 is unboxed with
        // Conversions.booleanValue.
        return UpgradeQueryServiceImpl.getUpgradeUnits_aroundBody0((UpgradeQueryServiceImpl)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], Conversions.booleanValue(state[5]), (JoinPoint)state[6]);
    }
}
