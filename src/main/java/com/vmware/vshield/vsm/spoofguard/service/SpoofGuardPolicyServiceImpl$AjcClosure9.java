/*
 * An AspectJ around-closure. Its run proceeds into the updateSpoofGuardPolicy body with the policy
 * captured in state slot 1.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardPolicy;

import org.aspectj.runtime.internal.AroundClosure;

public class SpoofGuardPolicyServiceImpl$AjcClosure9 extends AroundClosure {

    public Object run(Object[] ajc$args) {
        Object[] state = super.state;
        SpoofGuardPolicyServiceImpl.updateSpoofGuardPolicy_aroundBody8((SpoofGuardPolicyServiceImpl) ajc$args[0],
                (SpoofGuardPolicy) state[1]);
        // The body's result isn't used, so proceeding yields null.
        return null;
    }

    public SpoofGuardPolicyServiceImpl$AjcClosure9(Object[] ajc$args) {
        super(ajc$args);
    }
}
