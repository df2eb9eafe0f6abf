/*
 * Lets around advice continue an agent deletion by calling deleteAgent_aroundBody6 with the
 * service, agent id and join point held in AroundClosure state; run returns null.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure7 extends AroundClosure {

    public AgentServiceImpl$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // All three values come from state slots 0 to 2.
        AgentServiceImpl service = (AgentServiceImpl)state[0];
        java.lang.String agentId = (String)state[1];
        AgentServiceImpl.deleteAgent_aroundBody6(service, agentId, (JoinPoint)state[2]);
        return null;
    }
}
