/*
 * Replays addStatefulRuleSet for around advice, boxing the body's long result through
 * Conversions.longObject so it fits run's Object return type.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRuleSet;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceProfileServiceImpl$AjcClosure107 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure107(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The order matters: args[0] supplies the service, then state slots 1 to 3 supply the
        // string, the rule set and the Boolean flag.
        return Conversions
                .longObject(ServiceProfileServiceImpl.addStatefulRuleSet_aroundBody106((ServiceProfileServiceImpl) args[0], (String) state[1],
                        (StatefulRuleSet) state[2], (Boolean) state[3]));
    }
}
