/*
 * Resumes an intercepted removeIfExists call with two Strings, replaying only captured state.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure57 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure57(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // State slots 0 to 3 hold the service, the two Strings and the join point, in that order.
        ApplicationGroupServiceImpl.removeIfExists_aroundBody56((ApplicationGroupServiceImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        // null is returned because the body has no result.
        return null;
    }
}
