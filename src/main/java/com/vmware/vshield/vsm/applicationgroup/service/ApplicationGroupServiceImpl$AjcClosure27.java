/*
 * Resumes the String-and-Class getMembers overload, with the target service chosen by the caller
 * of run.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure27 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // The receiver is args[0]; the String, Class and join point come from state slots 1 to 3.
        return ApplicationGroupServiceImpl.getMembers_aroundBody26((ApplicationGroupServiceImpl) args[0], (String) state[1], (Class) state[2], (JoinPoint) state[3]);
    }
}
