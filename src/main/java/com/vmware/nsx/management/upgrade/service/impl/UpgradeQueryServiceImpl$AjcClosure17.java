/*
 * Defers a call to the Group overload, getGroupStatus_aroundBody16, through an AroundClosure,
 * storing the target, a Group and a JoinPoint in the state array.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import com.vmware.nsx.management.upgrade.model.Group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeQueryServiceImpl$AjcClosure17 extends AroundClosure {

    public UpgradeQueryServiceImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Slot 1 must hold a Group; a String there would fail the cast, unlike in the
        // String-taking closure.
        return UpgradeQueryServiceImpl.getGroupStatus_aroundBody16((UpgradeQueryServiceImpl)state[0], (Group)state[1], (JoinPoint)state[2]);
    }
}
