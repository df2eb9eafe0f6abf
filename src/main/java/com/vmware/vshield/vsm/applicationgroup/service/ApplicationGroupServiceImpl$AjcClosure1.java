/*
 * Lets around advice on getApplicableMemberTypes resume the intercepted call by replaying the
 * captured values against the method body.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure1 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // Slot order is fixed: service instance, then the String argument, then the join point; a
        // change here must match how the array was filled.
        return ApplicationGroupServiceImpl.getApplicableMemberTypes_aroundBody0((ApplicationGroupServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
