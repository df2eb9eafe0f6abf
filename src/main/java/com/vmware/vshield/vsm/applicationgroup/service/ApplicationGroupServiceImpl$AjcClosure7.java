/*
 * Wraps the body of getApplicableMembers_aroundBody6 in an AroundClosure so that around advice can
 * run it later from the call's captured state array.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure7 extends AroundClosure {
    public ApplicationGroupServiceImpl$AjcClosure7(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        Object[] state = this.state;
        // The target comes from the array passed to run, while the String argument and JoinPoint
        // come from the state captured at construction.
        return ApplicationGroupServiceImpl.getApplicableMembers_aroundBody6((ApplicationGroupServiceImpl) _state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
