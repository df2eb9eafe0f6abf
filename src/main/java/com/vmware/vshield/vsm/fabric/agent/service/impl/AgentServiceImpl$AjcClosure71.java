/*
 * Resumes the allocated-IP-address update for around advice by calling
 * updateVSMAgentAllocatedIPaddress_aroundBody70 with values stored in this AroundClosure; run
 * returns null after the update.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure71 extends AroundClosure {

    public AgentServiceImpl$AjcClosure71(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service, agent id, address and join point are all cast from state slots 0 to 3, so
        // the slot order must stay as written.
        AgentServiceImpl service = (AgentServiceImpl)state[0];
        java.lang.String agentId = (String)state[1];
        com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress ipAddress = (AllocatedIpAddress)state[2];
        AgentServiceImpl.updateVSMAgentAllocatedIPaddress_aroundBody70(service, agentId, ipAddress, (JoinPoint)state[3]);
        return null;
    }
}
