/*
 * An AspectJ around-closure. Its run proceeds into a promoteToTofu body with two captured strings
 * and the join point, and returns the body's result.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpoofGuardPolicyServiceImpl$AjcClosure69 extends AroundClosure {

    public Object run(Object[] ajc$args) {
        Object[] state = super.state;
        // The target instance is read from captured state slot 0.
        return SpoofGuardPolicyServiceImpl.promoteToTofu_aroundBody68((SpoofGuardPolicyServiceImpl) state[0], (String) state[1],
                (String) state[2], (JoinPoint) state[3]);
    }

    public SpoofGuardPolicyServiceImpl$AjcClosure69(Object[] ajc$args) {
        super(ajc$args);
    }
}
