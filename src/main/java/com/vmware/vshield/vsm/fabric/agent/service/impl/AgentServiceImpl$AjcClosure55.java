/*
 * Lets AspectJ around advice resume AgentServiceImpl.updateAgentActiveVmId_aroundBody54; run
 * yields null because that body returns nothing.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure55 extends AroundClosure {

    public AgentServiceImpl$AjcClosure55(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // Every value comes from the stored state: the receiver at slot zero, two strings at slots
        // one and two, and the JoinPoint at slot three.
        AgentServiceImpl.updateAgentActiveVmId_aroundBody54((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)result[0],(java.lang.String)result[1],(java.lang.String)result[2],(JoinPoint)result[3]);
        return null;
    }

}
