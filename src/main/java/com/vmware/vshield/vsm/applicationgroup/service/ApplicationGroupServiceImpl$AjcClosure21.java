/*
 * Resumes an intercepted getMembers call that takes a single String, using only the values
 * captured when the closure was built.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure21 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // Service, String and join point are read from state slots 0, 1 and 2.
        return ApplicationGroupServiceImpl.getMembers_aroundBody20((ApplicationGroupServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
