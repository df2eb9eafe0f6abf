/*
 * Resumes the two-String add call, with the service instance taken from the array passed to run.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure39 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // args[0] supplies the receiver; the two Strings and the join point come from state slots
        // 1 to 3.
        ApplicationGroupServiceImpl.add_aroundBody38((ApplicationGroupServiceImpl) args[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        // The body is void, so run reports null.
        return null;
    }
}
