/*
 * Lets around advice continue a lookup of the host for a VSM agent and returns the result of
 * getHostForVsmAgent_aroundBody74 unchanged.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure75 extends AroundClosure {

    public AgentServiceImpl$AjcClosure75(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service comes from args[0] given to run, while the agent id comes from state slot 1.
        AgentServiceImpl service = (AgentServiceImpl)args[0];
        java.lang.String agentId = (String)state[1];
        return AgentServiceImpl.getHostForVsmAgent_aroundBody74(service, agentId);
    }
}
