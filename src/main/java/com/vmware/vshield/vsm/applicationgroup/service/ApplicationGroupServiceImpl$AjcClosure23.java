/*
 * Resumes the single-String getMembers call, but takes the service instance supplied to run.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure23 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // args[0] gives the receiver, while the String and join point come from state slots 1 and
        // 2.
        return ApplicationGroupServiceImpl.getMembers_aroundBody22((ApplicationGroupServiceImpl) args[0], (String) state[1], (JoinPoint) state[2]);
    }
}
