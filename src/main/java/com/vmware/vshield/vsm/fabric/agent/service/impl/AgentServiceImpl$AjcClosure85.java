/*
 * Lets around advice continue a lookup of the agents for a service id, returning whatever
 * getAgentsByServiceId_aroundBody84 returns.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure85 extends AroundClosure {

    public AgentServiceImpl$AjcClosure85(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service comes from args[0] passed to run, while the service id comes from state slot
        // 1.
        AgentServiceImpl service = (AgentServiceImpl)args[0];
        java.lang.String serviceId = (String)state[1];
        return AgentServiceImpl.getAgentsByServiceId_aroundBody84(service, serviceId);
    }
}
