/*
 * Runs getVmMoids_aroundBody88 with the target from run's args[0] and the String argument from
 * state[1], and returns the body's result; no JoinPoint is passed.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure89 extends AroundClosure {
    public SecurityTagServiceImpl$AjcClosure89(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SecurityTagServiceImpl.getVmMoids_aroundBody88((SecurityTagServiceImpl) args[0], (String) state[1]);
    }
}
