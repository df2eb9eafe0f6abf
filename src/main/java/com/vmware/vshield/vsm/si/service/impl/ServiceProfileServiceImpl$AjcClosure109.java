/*
 * Replays addStatefulRule for around advice and returns its long result boxed as a Long.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRule;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceProfileServiceImpl$AjcClosure109 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure109(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // State slot 2 holds a boxed long that Conversions.longValue unwraps; slots 1, 3 and 4
        // hold the string, the rule and the Boolean, while the service comes from args[0].
        return Conversions.longObject(ServiceProfileServiceImpl.addStatefulRule_aroundBody108((ServiceProfileServiceImpl) args[0],
                (String) state[1], Conversions.longValue(state[2]), (StatefulRule) state[3], (Boolean) state[4]));
    }
}
