/*
 * Resumes the add overload that takes two Strings, replaying only values captured in state.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure37 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // Both String arguments come from state slots 1 and 2, in call order, with the join point
        // in slot 3.
        ApplicationGroupServiceImpl.add_aroundBody36((ApplicationGroupServiceImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        // null is returned because the body is void.
        return null;
    }
}
