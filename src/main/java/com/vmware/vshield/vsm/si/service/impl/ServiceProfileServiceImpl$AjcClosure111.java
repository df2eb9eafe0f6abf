/*
 * Replays updateStatefulRule for around advice, boxing its long result so run can return it as an
 * Object.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRule;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceProfileServiceImpl$AjcClosure111 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure111(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slots 2 and 3 hold two boxed longs unwrapped in that order, slot 4 the rule and slot 5
        // the Boolean; the service comes from args[0].
        return Conversions.longObject(ServiceProfileServiceImpl.updateStatefulRule_aroundBody110((ServiceProfileServiceImpl) args[0],
                (String) state[1], Conversions.longValue(state[2]), Conversions.longValue(state[3]), (StatefulRule) state[4],
                (Boolean) state[5]));
    }
}
