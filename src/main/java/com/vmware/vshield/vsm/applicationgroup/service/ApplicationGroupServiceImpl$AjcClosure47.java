/*
 * Resumes the String-and-Set addIfAbsent call, taking the service instance from the array passed
 * to run.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure47 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // Only the receiver comes from args[0]; the String, Set and join point are read from state
        // slots 1 to 3.
        ApplicationGroupServiceImpl.addIfAbsent_aroundBody46((ApplicationGroupServiceImpl) args[0], (String) state[1], (Set) state[2], (JoinPoint) state[3]);
        // The body is void, so run hands back null.
        return null;
    }
}
