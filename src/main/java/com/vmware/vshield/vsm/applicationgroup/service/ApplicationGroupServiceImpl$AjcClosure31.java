/*
 * Resumes the getGroups call with a String, taking the service instance from the array passed to
 * run.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure31 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // Only the receiver comes from args[0]; the String and join point come from state slots 1
        // and 2.
        return ApplicationGroupServiceImpl.getGroups_aroundBody30((ApplicationGroupServiceImpl) args[0], (String) state[1], (JoinPoint) state[2]);
    }
}
