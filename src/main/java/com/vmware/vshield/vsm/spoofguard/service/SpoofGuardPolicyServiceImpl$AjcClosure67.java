/*
 * An AspectJ around-closure. Its run proceeds into a promoteToTofu body with two captured strings
 * and the join point, and returns the body's result.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpoofGuardPolicyServiceImpl$AjcClosure67 extends AroundClosure {

    public Object run(Object[] ajc$args) {
        Object[] state = super.state;
        // The target instance comes from run's arguments, and the other values come from state.
        return SpoofGuardPolicyServiceImpl.promoteToTofu_aroundBody66((SpoofGuardPolicyServiceImpl) ajc$args[0], (String) state[1],
                (String) state[2], (JoinPoint) state[3]);
    }

    public SpoofGuardPolicyServiceImpl$AjcClosure67(Object[] ajc$args) {
        super(ajc$args);
    }
}
