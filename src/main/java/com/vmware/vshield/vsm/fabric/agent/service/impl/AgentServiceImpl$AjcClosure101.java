/*
 * Lets AspectJ around advice resume AgentServiceImpl.updateAgentMoid_aroundBody100; run yields
 * null because that body returns nothing.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure101 extends AroundClosure {

    public AgentServiceImpl$AjcClosure101(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // Every value comes from the array given to the constructor: the receiver at slot zero,
        // then the agent, string and JoinPoint.
        AgentServiceImpl.updateAgentMoid_aroundBody100((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)result[0],(VSMAgent)result[1],(java.lang.String)result[2],(JoinPoint)result[3]);
        return null;
    }

}
