/*
 * Lets around advice proceed with finding an agent id from a service id and a host id, returning
 * whatever getAgentIdByServiceAndHostId_aroundBody76 returns.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure77 extends AroundClosure {

    public AgentServiceImpl$AjcClosure77(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service is read from args[0]; the service id and host id are read from state slots 1
        // and 2, in that order.
        AgentServiceImpl service = (AgentServiceImpl)args[0];
        java.lang.String serviceId = (String)state[1];
        java.lang.String hostId = (String)state[2];
        return AgentServiceImpl.getAgentIdByServiceAndHostId_aroundBody76(service, serviceId, hostId);
    }
}
