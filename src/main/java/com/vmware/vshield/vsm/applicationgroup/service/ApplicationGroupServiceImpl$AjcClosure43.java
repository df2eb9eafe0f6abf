/*
 * Resumes the two-String addIfAbsent call, with the target service chosen by the caller of run.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure43 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // The receiver is read from args[0]; the remaining values come from state slots 1 to 3.
        ApplicationGroupServiceImpl.addIfAbsent_aroundBody42((ApplicationGroupServiceImpl) args[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        // The body is void, so null fills run's Object result.
        return null;
    }
}
