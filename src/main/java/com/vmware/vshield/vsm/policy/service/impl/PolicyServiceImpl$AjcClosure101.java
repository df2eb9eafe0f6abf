/*
 * An AspectJ around closure that runs isChangePending_aroundBody100 and boxes its boolean result
 * through Conversions so run can return it as an Object.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PolicyServiceImpl$AjcClosure101 extends AroundClosure {
    public PolicyServiceImpl$AjcClosure101(Object state[]) {
        super(state);
    }

    public Object run(Object state[]) {
        Object obj[] = (Object[])super.state;
        // The service comes from the array passed to run, while the string and category come from
        // the stored state's slots 1 and 2.
        return Conversions.booleanObject(PolicyServiceImpl.isChangePending_aroundBody100((PolicyServiceImpl)state[0], (java.lang.String)obj[1], (ExecutionOrderCategory)obj[2]));
    }
}
