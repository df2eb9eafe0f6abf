/*
 * Resumes the removeIfExists overload taking a String and a Set, passing the captured values on.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure61 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // Every value is read from state: service, String, raw Set and join point in slots 0 to 3.
        ApplicationGroupServiceImpl.removeIfExists_aroundBody60((ApplicationGroupServiceImpl) state[0], (String) state[1], (Set) state[2], (JoinPoint) state[3]);
        // null is returned since the body produces nothing.
        return null;
    }
}
