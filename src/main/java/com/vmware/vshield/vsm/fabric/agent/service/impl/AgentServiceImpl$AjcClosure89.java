/*
 * Resumes, for around advice, the setting of the upgrade flag on every agent of a service by
 * calling updateUpgradeFlagForAllAgents_aroundBody88 with values from AroundClosure state; run
 * returns null.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AgentServiceImpl$AjcClosure89 extends AroundClosure {

    public AgentServiceImpl$AjcClosure89(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Every value, the service in slot 0 included, comes from state; slot 2 holds the flag as
        // an object, which is unboxed before the call.
        AgentServiceImpl service = (AgentServiceImpl)state[0];
        java.lang.String serviceId = (String)state[1];
        boolean upgradeFlag = Conversions.booleanValue(state[2]);
        AgentServiceImpl.updateUpgradeFlagForAllAgents_aroundBody88(service, serviceId, upgradeFlag, (JoinPoint)state[3]);
        return null;
    }
}
