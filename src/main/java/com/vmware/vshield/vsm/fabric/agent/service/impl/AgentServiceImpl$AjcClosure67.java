/*
 * Resumes a VSM agent state update for around advice by passing the values captured in
 * AroundClosure state to updateVsmAgentState_aroundBody66; run returns null because the update
 * returns nothing.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.fabric.VsmAgentState;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure67 extends AroundClosure {

    public AgentServiceImpl$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Every value, the service in slot 0 included, is read from state, so the order agentId,
        // agentState, join point must match slots 1 to 3.
        AgentServiceImpl service = (AgentServiceImpl)state[0];
        java.lang.String agentId = (String)state[1];
        com.vmware.vshield.vsm.fabric.VsmAgentState agentState = (VsmAgentState)state[2];
        AgentServiceImpl.updateVsmAgentState_aroundBody66(service, agentId, agentState, (JoinPoint)state[3]);
        return null;
    }
}
