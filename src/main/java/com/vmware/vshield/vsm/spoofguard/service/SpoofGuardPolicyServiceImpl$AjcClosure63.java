/*
 * An AspectJ around-closure. Its run proceeds into a setSpoofGuardMode body and returns its
 * result, passing the captured string, mode and join point.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import com.vmware.vshield.vsm.spoofguard.model.OperationMode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpoofGuardPolicyServiceImpl$AjcClosure63 extends AroundClosure {

    public Object run(Object[] ajc$args) {
        Object[] state = super.state;
        // Here the target instance is read from the captured state slot 0, not from run's
        // arguments.
        return SpoofGuardPolicyServiceImpl.setSpoofGuardMode_aroundBody62((SpoofGuardPolicyServiceImpl) state[0], (String) state[1],
                (OperationMode) state[2], (JoinPoint) state[3]);
    }

    public SpoofGuardPolicyServiceImpl$AjcClosure63(Object[] ajc$args) {
        super(ajc$args);
    }
}
