/*
 * Lets around advice continue a lookup of an agent by its VM id, returning the result of
 * getAgentByVmId_aroundBody82 unchanged.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure83 extends AroundClosure {

    public AgentServiceImpl$AjcClosure83(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service is read from args[0] given to run, and the VM id from state slot 1.
        AgentServiceImpl service = (AgentServiceImpl)args[0];
        java.lang.String vmId = (String)state[1];
        return AgentServiceImpl.getAgentByVmId_aroundBody82(service, vmId);
    }
}
