/*
 * Resumes an intercepted getApplicableMembersByType call, passing it a String and a Class taken
 * from the captured state.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure3 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // Slots 0 to 3 hold the service, the String, the Class and the join point; the array given
        // to run is not read.
        return ApplicationGroupServiceImpl.getApplicableMembersByType_aroundBody2((ApplicationGroupServiceImpl) state[0], (String) state[1], (Class) state[2], (JoinPoint) state[3]);
    }
}
