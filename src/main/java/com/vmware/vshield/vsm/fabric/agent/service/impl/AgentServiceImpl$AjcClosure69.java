/*
 * Lets around advice proceed with recording an allocated IP address for an agent by calling
 * updateVSMAgentAllocatedIPaddress_aroundBody68 with captured values; run returns null.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure69 extends AroundClosure {

    public AgentServiceImpl$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service comes from args[0] passed to run, while the agent id, allocated address and
        // join point come from state slots 1 to 3.
        AgentServiceImpl service = (AgentServiceImpl)args[0];
        java.lang.String agentId = (String)state[1];
        com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress ipAddress = (AllocatedIpAddress)state[2];
        AgentServiceImpl.updateVSMAgentAllocatedIPaddress_aroundBody68(service, agentId, ipAddress, (JoinPoint)state[3]);
        return null;
    }
}
