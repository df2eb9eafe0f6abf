/*
 * An AspectJ around-closure. When the advice proceeds, run calls the doAuditLog body with the
 * target from run's arguments plus the two strings and the join point captured in state.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpoofGuardPolicyServiceImpl$AjcClosure59 extends AroundClosure {

    public Object run(Object[] ajc$args) {
        Object[] state = super.state;
        SpoofGuardPolicyServiceImpl.doAuditLog_aroundBody58((SpoofGuardPolicyServiceImpl) ajc$args[0], (String) state[1],
                (String) state[2], (JoinPoint) state[3]);
        // Nothing comes back from the body, so proceeding hands null to the advice.
        return null;
    }

    public SpoofGuardPolicyServiceImpl$AjcClosure59(Object[] ajc$args) {
        super(ajc$args);
    }
}
