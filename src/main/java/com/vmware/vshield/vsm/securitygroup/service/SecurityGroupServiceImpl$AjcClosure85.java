/*
 * An AspectJ around-advice closure that calls removeIfExists_aroundBody84 with the
 * SecurityGroupServiceImpl passed in args[0], plus a String and a Collection taken from its stored
 * state.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure85 extends AroundClosure {
    public SecurityGroupServiceImpl$AjcClosure85(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        SecurityGroupServiceImpl.removeIfExists_aroundBody84((SecurityGroupServiceImpl) args[0],
                (String) state[1], (Collection) state[2]);
        // The body returns nothing, so the closure hands null back to the advice that runs it.
        return null;
    }
}
