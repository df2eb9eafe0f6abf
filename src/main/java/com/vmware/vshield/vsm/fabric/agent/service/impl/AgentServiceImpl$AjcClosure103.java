/*
 * Lets AspectJ around advice resume AgentServiceImpl.updateAllVsmAgentsState_aroundBody102; run
 * yields null because that body returns nothing.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.fabric.VsmAgentState;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure103 extends AroundClosure {

    public AgentServiceImpl$AjcClosure103(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // The receiver is taken from the run argument. The two agent states and the JoinPoint come
        // from stored slots one to three.
        AgentServiceImpl.updateAllVsmAgentsState_aroundBody102((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)state[0],(VsmAgentState)result[1],(VsmAgentState)result[2],(JoinPoint)result[3]);
        return null;
    }

}
