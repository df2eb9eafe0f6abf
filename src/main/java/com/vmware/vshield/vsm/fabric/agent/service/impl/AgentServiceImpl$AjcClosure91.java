/*
 * Lets around advice proceed with setting one agent's upgrade flag, looked up by agent id, through
 * updateUpgradeFlag_aroundBody90; run returns null because that call returns nothing.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AgentServiceImpl$AjcClosure91 extends AroundClosure {

    public AgentServiceImpl$AjcClosure91(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service comes from args[0]; the agent id, the flag (unboxed from state slot 2) and
        // the join point come from state.
        AgentServiceImpl service = (AgentServiceImpl)args[0];
        java.lang.String agentId = (String)state[1];
        boolean upgradeFlag = Conversions.booleanValue(state[2]);
        AgentServiceImpl.updateUpgradeFlag_aroundBody90(service, agentId, upgradeFlag, (JoinPoint)state[3]);
        return null;
    }
}
