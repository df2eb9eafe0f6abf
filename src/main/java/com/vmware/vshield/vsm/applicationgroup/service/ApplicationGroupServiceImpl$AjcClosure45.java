/*
 * Resumes the addIfAbsent overload that takes a String and a Set, passing captured values to its
 * body.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure45 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // Every value comes from state: service in slot 0, String in 1, raw Set in 2, join point
        // in 3.
        ApplicationGroupServiceImpl.addIfAbsent_aroundBody44((ApplicationGroupServiceImpl) state[0], (String) state[1], (Set) state[2], (JoinPoint) state[3]);
        // null is returned because the body produces no value.
        return null;
    }
}
