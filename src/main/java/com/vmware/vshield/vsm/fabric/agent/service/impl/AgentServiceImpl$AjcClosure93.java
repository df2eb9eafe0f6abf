/*
 * Resumes a per-agent upgrade-flag update for around advice by passing the values captured in
 * AroundClosure state to updateUpgradeFlag_aroundBody92; run returns null.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AgentServiceImpl$AjcClosure93 extends AroundClosure {

    public AgentServiceImpl$AjcClosure93(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // All values come from state: the service in slot 0, the agent id in slot 1, the flag in
        // slot 2 (unboxed by Conversions.booleanValue) and the join point in slot 3.
        AgentServiceImpl service = (AgentServiceImpl)state[0];
        java.lang.String agentId = (String)state[1];
        boolean upgradeFlag = Conversions.booleanValue(state[2]);
        AgentServiceImpl.updateUpgradeFlag_aroundBody92(service, agentId, upgradeFlag, (JoinPoint)state[3]);
        return null;
    }
}
