/*
 * Lets around advice continue a VSM agent state update by calling
 * updateVsmAgentState_aroundBody64; the agent id, new state and join point come from the closure
 * state and run returns null.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.fabric.VsmAgentState;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure65 extends AroundClosure {

    public AgentServiceImpl$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service is taken from args[0] given to run, not from state slot 0; the other three
        // values are read from state slots 1 to 3.
        AgentServiceImpl service = (AgentServiceImpl)args[0];
        java.lang.String agentId = (String)state[1];
        com.vmware.vshield.vsm.fabric.VsmAgentState agentState = (VsmAgentState)state[2];
        AgentServiceImpl.updateVsmAgentState_aroundBody64(service, agentId, agentState, (JoinPoint)state[3]);
        return null;
    }
}
