/*
 * An AspectJ around closure that runs updatePolicyEnforcementStatusInfo_aroundBody102 with a
 * string and a status enum taken from the stored state.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.model.PolicyEnforcementStatusEnum;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceImpl$AjcClosure103 extends AroundClosure {
    public PolicyServiceImpl$AjcClosure103(Object state[]) {
        super(state);
    }

    public Object run(Object state[]) {
        Object obj[] = (Object[])super.state;
        // The service is cast from slot 0 of run's own argument array, not the stored one, and run
        // returns null after the call.
        PolicyServiceImpl.updatePolicyEnforcementStatusInfo_aroundBody102((PolicyServiceImpl)state[0], (java.lang.String)obj[1], (PolicyEnforcementStatusEnum)obj[2]);
        return null;
    }
}
