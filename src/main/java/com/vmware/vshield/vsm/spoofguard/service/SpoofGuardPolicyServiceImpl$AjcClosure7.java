/*
 * An AspectJ around-closure. Its run proceeds into the addSpoofGuardPolicy body that takes a
 * SpoofGuardPolicy and returns whatever that body returns.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardPolicy;

import org.aspectj.runtime.internal.AroundClosure;

public class SpoofGuardPolicyServiceImpl$AjcClosure7 extends AroundClosure {

    public Object run(Object[] ajc$args) {
        Object[] state = super.state;
        // The target comes from run's arguments, and the policy comes from state slot 1.
        return SpoofGuardPolicyServiceImpl.addSpoofGuardPolicy_aroundBody6((SpoofGuardPolicyServiceImpl) ajc$args[0],
                (SpoofGuardPolicy) state[1]);
    }

    public SpoofGuardPolicyServiceImpl$AjcClosure7(Object[] ajc$args) {
        super(ajc$args);
    }
}
