/*
 * An AspectJ around-advice closure that calls removeExcludeMembersIfExists_aroundBody88 with the
 * SecurityGroupServiceImpl from args[0], plus a String and a Collection taken from its stored
 * state.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure89 extends AroundClosure {
    public SecurityGroupServiceImpl$AjcClosure89(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        SecurityGroupServiceImpl.removeExcludeMembersIfExists_aroundBody88((SecurityGroupServiceImpl) args[0],
                (String) state[1], (Collection) state[2]);
        // The body returns nothing, so the closure hands null back to the advice that runs it.
        return null;
    }
}
