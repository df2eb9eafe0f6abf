/*
 * Resumes the remove overload that takes two Strings, using only the captured values.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure53 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // The two Strings sit in state slots 1 and 2 in call order, after the service in slot 0.
        ApplicationGroupServiceImpl.remove_aroundBody52((ApplicationGroupServiceImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        // No result exists for a void body, so null is returned.
        return null;
    }
}
