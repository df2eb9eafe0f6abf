/*
 * Resumes the two-String remove call, taking the service instance from the array passed to run.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure55 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // args[0] gives the receiver, while both Strings and the join point come from state slots
        // 1 to 3.
        ApplicationGroupServiceImpl.remove_aroundBody54((ApplicationGroupServiceImpl) args[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        // The body is void, so run returns null.
        return null;
    }
}
