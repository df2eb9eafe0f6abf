/*
 * Resumes the String-and-Set add call, taking the target service from the caller of run.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure35 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // The receiver is args[0], while the String, Set and join point come from state slots 1 to
        // 3.
        ApplicationGroupServiceImpl.add_aroundBody34((ApplicationGroupServiceImpl) args[0], (String) state[1], (Set) state[2], (JoinPoint) state[3]);
        // A void body yields no value, so null is returned to meet run's Object return type.
        return null;
    }
}
