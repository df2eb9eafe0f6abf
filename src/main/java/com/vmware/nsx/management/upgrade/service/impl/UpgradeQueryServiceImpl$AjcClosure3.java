/*
 * Defers a call to getUpgradeUnits_aroundBody2, the eight-argument form, through an AroundClosure
 * that keeps the target, its arguments and a JoinPoint in the state array.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpgradeQueryServiceImpl$AjcClosure3 extends AroundClosure {

    /**
     * Expected order: target, four Strings, a Boolean, two more Strings, then the JoinPoint in
     * slot 8.
     */
    public UpgradeQueryServiceImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The Boolean at slot 5 is unboxed with Conversions.booleanValue; the run parameter is not
        // read.
        return UpgradeQueryServiceImpl.getUpgradeUnits_aroundBody2((UpgradeQueryServiceImpl)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], Conversions.booleanValue(state[5]), (String)state[6], (String)state[7], (JoinPoint)state[8]);
    }
}
