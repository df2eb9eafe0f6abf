/*
 * Resumes an intercepted getGroups call that takes a String, using only the captured state.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure29 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // Service, String and join point sit in state slots 0, 1 and 2, in that order.
        return ApplicationGroupServiceImpl.getGroups_aroundBody28((ApplicationGroupServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
