/*
 * Resumes an intercepted add call that takes a String and a Set, using the captured values.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure33 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // The Set in slot 2 is passed on as a raw Set.
        ApplicationGroupServiceImpl.add_aroundBody32((ApplicationGroupServiceImpl) state[0], (String) state[1], (Set) state[2], (JoinPoint) state[3]);
        // The body returns nothing, yet run must return an Object, so null stands in as the
        // result.
        return null;
    }
}
