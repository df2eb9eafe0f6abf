/*
 * Lets around advice proceed with setting the upgrade flag on all agents of a service through
 * updateUpgradeFlagForAllAgents_aroundBody86; run returns null after the call.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AgentServiceImpl$AjcClosure87 extends AroundClosure {

    public AgentServiceImpl$AjcClosure87(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service comes from args[0]; the service id, the flag (unboxed by
        // Conversions.booleanValue) and the join point come from state slots 1 to 3.
        AgentServiceImpl service = (AgentServiceImpl)args[0];
        java.lang.String serviceId = (String)state[1];
        boolean upgradeFlag = Conversions.booleanValue(state[2]);
        AgentServiceImpl.updateUpgradeFlagForAllAgents_aroundBody86(service, serviceId, upgradeFlag, (JoinPoint)state[3]);
        return null;
    }
}
