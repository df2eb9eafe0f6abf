/*
 * Resumes, for around advice, an upgrade-flag update on a VSMAgent object by calling
 * updateUpgradeFlag_aroundBody96 with values from AroundClosure state; run returns null.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AgentServiceImpl$AjcClosure97 extends AroundClosure {

    public AgentServiceImpl$AjcClosure97(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Every value, the service in slot 0 included, is read from state; slot 2 holds the boxed
        // flag, which Conversions.booleanValue unboxes.
        AgentServiceImpl service = (AgentServiceImpl)state[0];
        com.vmware.vshield.vsm.fabric.agent.model.VSMAgent agent = (VSMAgent)state[1];
        boolean upgradeFlag = Conversions.booleanValue(state[2]);
        AgentServiceImpl.updateUpgradeFlag_aroundBody96(service, agent, upgradeFlag, (JoinPoint)state[3]);
        return null;
    }
}
