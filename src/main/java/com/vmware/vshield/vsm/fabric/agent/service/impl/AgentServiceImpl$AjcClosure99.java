/*
 * Lets around advice continue updating a VSMAgent's moid by calling updateAgentMoid_aroundBody98
 * with the agent, moid and join point kept in AroundClosure state; run returns null.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure99 extends AroundClosure {

    public AgentServiceImpl$AjcClosure99(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service is taken from args[0] given to run, while the agent, moid and join point are
        // cast from state slots 1 to 3.
        AgentServiceImpl service = (AgentServiceImpl)args[0];
        com.vmware.vshield.vsm.fabric.agent.model.VSMAgent agent = (VSMAgent)state[1];
        java.lang.String moid = (String)state[2];
        AgentServiceImpl.updateAgentMoid_aroundBody98(service, agent, moid, (JoinPoint)state[3]);
        return null;
    }
}
