/*
 * Replays a rule-set id lookup for around advice, boxing the long from getRuleSetId_aroundBody100
 * into a Long so run can return it as an Object.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceProfileServiceImpl$AjcClosure101 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure101(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from run's args[0], while the string and the boxed long, unwrapped by
        // Conversions.longValue, come from state slots 1 and 2.
        return Conversions
                .longObject(ServiceProfileServiceImpl.getRuleSetId_aroundBody100((ServiceProfileServiceImpl) args[0],
                        (String) state[1], Conversions.longValue(state[2])));
    }
}
