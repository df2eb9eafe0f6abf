/*
 * Lets AspectJ around advice resume AgentServiceImpl.updateAllVsmAgentsState_aroundBody104; run
 * yields null because that body returns nothing.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.fabric.VsmAgentState;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure105 extends AroundClosure {

    public AgentServiceImpl$AjcClosure105(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // Every value comes from the stored state: the receiver at slot zero, the two agent states
        // at slots one and two, and the JoinPoint last.
        AgentServiceImpl.updateAllVsmAgentsState_aroundBody104((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)result[0],(VsmAgentState)result[1],(VsmAgentState)result[2],(JoinPoint)result[3]);
        return null;
    }

}
