/*
 * Resumes the String-and-Set remove call, with the target service supplied by the caller of run.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure51 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // The receiver is args[0]; the String, Set and join point still come from state slots 1 to
        // 3.
        ApplicationGroupServiceImpl.remove_aroundBody50((ApplicationGroupServiceImpl) args[0], (String) state[1], (Set) state[2], (JoinPoint) state[3]);
        // The body is void, so null is returned to satisfy run's Object return type.
        return null;
    }
}
