/*
 * Resumes the getMembers overload that takes a String and a Class, feeding it only the captured
 * values.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure25 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // The Class in slot 2 is handed on as a raw Class, with the join point last in slot 3.
        return ApplicationGroupServiceImpl.getMembers_aroundBody24((ApplicationGroupServiceImpl) state[0], (String) state[1], (Class) state[2], (JoinPoint) state[3]);
    }
}
