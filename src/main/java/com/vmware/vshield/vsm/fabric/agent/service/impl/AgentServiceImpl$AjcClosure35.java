/*
 * Lets AspectJ around advice resume AgentServiceImpl.getAllAgents_aroundBody34 and returns its
 * result.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure35 extends AroundClosure {

    public AgentServiceImpl$AjcClosure35(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // The receiver is taken from the run argument. The string and the JoinPoint come from
        // stored slots one and two.
        return AgentServiceImpl.getAllAgents_aroundBody34((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)state[0],(java.lang.String)result[1],(JoinPoint)result[2]);
    }

}
