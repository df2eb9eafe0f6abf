/*
 * Lets around advice continue a lookup of the VSM agents on a host and hands back whatever
 * getVSMAgentsOnHost_aroundBody72 returns.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure73 extends AroundClosure {

    public AgentServiceImpl$AjcClosure73(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service comes from args[0], the host id from state slot 1, and no join point is
        // passed on to the body.
        AgentServiceImpl service = (AgentServiceImpl)args[0];
        java.lang.String hostId = (String)state[1];
        return AgentServiceImpl.getVSMAgentsOnHost_aroundBody72(service, hostId);
    }
}
