/*
 * Wraps the addToBinding_aroundBody52 call as an AspectJ AroundClosure whose state holds the
 * target, a String, a binding and a JoinPoint.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfileBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure53 extends AroundClosure {
    public ServiceProfileServiceImpl$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Every argument, the target included, is read from state, so the args array passed to run
        // is ignored here.
        ServiceProfileServiceImpl.addToBinding_aroundBody52((ServiceProfileServiceImpl) state[0],
                (String) state[1], (ServiceProfileBinding) state[2], (JoinPoint) state[3]);
        return null;
    }
}
