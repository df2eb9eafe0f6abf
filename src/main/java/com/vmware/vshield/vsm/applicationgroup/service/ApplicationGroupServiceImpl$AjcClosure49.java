/*
 * Resumes an intercepted remove call taking a String and a Set, using only the values captured in
 * state.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure49 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // Slots 0 to 3 hold the service, the String, the raw Set and the join point; run's own
        // array is not read.
        ApplicationGroupServiceImpl.remove_aroundBody48((ApplicationGroupServiceImpl) state[0], (String) state[1], (Set) state[2], (JoinPoint) state[3]);
        // null is returned since the body returns nothing.
        return null;
    }
}
