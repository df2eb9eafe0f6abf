/*
 * Lets around advice proceed with recording an agent's upgrade VM id by calling
 * updateUpgradeVmId_aroundBody80 with captured values; run returns null.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure81 extends AroundClosure {

    public AgentServiceImpl$AjcClosure81(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service is taken from args[0], while the agent id and upgrade VM id come from state
        // slots 1 and 2; no join point is passed on.
        AgentServiceImpl service = (AgentServiceImpl)args[0];
        java.lang.String agentId = (String)state[1];
        java.lang.String upgradeVmId = (String)state[2];
        AgentServiceImpl.updateUpgradeVmId_aroundBody80(service, agentId, upgradeVmId);
        return null;
    }
}
