/*
 * Lets around advice continue an agent power-state update by calling
 * updateAgentPowerState_aroundBody8 with the agent id, power status and join point captured in
 * AroundClosure state; run returns null.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.fabric.agent.model.PowerStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure9 extends AroundClosure {

    public AgentServiceImpl$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service is read from args[0] passed to run, not from state slot 0; the power status
        // in slot 2 must be a PowerStatus or the cast fails.
        AgentServiceImpl service = (AgentServiceImpl)args[0];
        java.lang.String agentId = (String)state[1];
        com.vmware.vshield.vsm.fabric.agent.model.PowerStatus powerStatus = (PowerStatus)state[2];
        AgentServiceImpl.updateAgentPowerState_aroundBody8(service, agentId, powerStatus, (JoinPoint)state[3]);
        return null;
    }
}
