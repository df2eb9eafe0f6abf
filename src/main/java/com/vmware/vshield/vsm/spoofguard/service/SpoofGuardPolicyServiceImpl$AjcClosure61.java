/*
 * An AspectJ around-closure. Its run proceeds into the addSpoofGuardPolicy body that takes a
 * String and an OperationMode and returns that body's result.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import com.vmware.vshield.vsm.spoofguard.model.OperationMode;

import org.aspectj.runtime.internal.AroundClosure;

public class SpoofGuardPolicyServiceImpl$AjcClosure61 extends AroundClosure {

    public Object run(Object[] ajc$args) {
        Object[] state = super.state;
        // The target comes from run's own argument array, while the remaining values come from the
        // captured state.
        return SpoofGuardPolicyServiceImpl.addSpoofGuardPolicy_aroundBody60((SpoofGuardPolicyServiceImpl) ajc$args[0],
                (String) state[1], (OperationMode) state[2]);
    }

    public SpoofGuardPolicyServiceImpl$AjcClosure61(Object[] ajc$args) {
        super(ajc$args);
    }
}
