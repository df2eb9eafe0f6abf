/*
 * Wraps the agent fabric-state update, updateAgentFabricState_aroundBody58, in an AspectJ
 * AroundClosure so that around advice can carry on with the intercepted call. The constructor
 * stores the captured values in state. run unpacks them by position, makes the call, and returns
 * null because the update returns nothing.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.fabric.FabricBaseStatus;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure59 extends AroundClosure {

    public AgentServiceImpl$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Every value comes from state, never from the args given to run: slot 0 is the service, 1
        // the agent id, 2 the health status, 3 the base status, 4 the join point.
        AgentServiceImpl service = (AgentServiceImpl)state[0];
        java.lang.String agentId = (String)state[1];
        com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus healthStatus = (FabricObjectHealthStatus)state[2];
        com.vmware.vshield.vsm.fabric.FabricBaseStatus baseStatus = (FabricBaseStatus)state[3];
        AgentServiceImpl.updateAgentFabricState_aroundBody58(service, agentId, healthStatus, baseStatus, (JoinPoint)state[4]);
        return null;
    }
}
