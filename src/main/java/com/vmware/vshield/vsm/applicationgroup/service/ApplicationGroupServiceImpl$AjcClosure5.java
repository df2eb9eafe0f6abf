/*
 * Resumes an intercepted getApplicableMembers call with one String argument, replaying the
 * captured state.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure5 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // The service, String and join point are read from state slots 0, 1 and 2.
        return ApplicationGroupServiceImpl.getApplicableMembers_aroundBody4((ApplicationGroupServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
