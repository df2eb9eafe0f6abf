/*
 * Lets AspectJ around advice resume AgentServiceImpl.updateAgentVmConfig_aroundBody24; run yields
 * null because that body returns nothing.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure25 extends AroundClosure {

    public AgentServiceImpl$AjcClosure25(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // The receiver is taken from the run argument. The two strings and the JoinPoint come from
        // stored slots one to three.
        AgentServiceImpl.updateAgentVmConfig_aroundBody24((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)state[0],(java.lang.String)result[1],(java.lang.String)result[2],(JoinPoint)result[3]);
        return null;
    }

}
