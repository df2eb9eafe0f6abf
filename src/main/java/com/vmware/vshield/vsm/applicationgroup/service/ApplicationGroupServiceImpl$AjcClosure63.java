/*
 * Resumes the String-and-Set removeIfExists call, taking the service instance from the array
 * handed to run.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure63 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // Only the receiver comes from args[0]; the String, Set and join point come from state
        // slots 1 to 3.
        ApplicationGroupServiceImpl.removeIfExists_aroundBody62((ApplicationGroupServiceImpl) args[0], (String) state[1], (Set) state[2], (JoinPoint) state[3]);
        // The body is void, so run returns null.
        return null;
    }
}
