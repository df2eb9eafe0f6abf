/*
 * Resumes an intercepted addIfAbsent call with two Strings, using only the captured state.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure41 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // Service, the two Strings and the join point occupy state slots 0 to 3 in that order.
        ApplicationGroupServiceImpl.addIfAbsent_aroundBody40((ApplicationGroupServiceImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        // There is no result to pass back, so null is returned.
        return null;
    }
}
