/*
 * Lets around advice continue setting the upgrade flag on an agent given as a VSMAgent object,
 * rather than by id, through updateUpgradeFlag_aroundBody94; run returns null.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AgentServiceImpl$AjcClosure95 extends AroundClosure {

    public AgentServiceImpl$AjcClosure95(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service comes from args[0] passed to run; the agent, the flag and the join point
        // come from state slots 1 to 3, and the flag is unboxed from its object form.
        AgentServiceImpl service = (AgentServiceImpl)args[0];
        com.vmware.vshield.vsm.fabric.agent.model.VSMAgent agent = (VSMAgent)state[1];
        boolean upgradeFlag = Conversions.booleanValue(state[2]);
        AgentServiceImpl.updateUpgradeFlag_aroundBody94(service, agent, upgradeFlag, (JoinPoint)state[3]);
        return null;
    }
}
