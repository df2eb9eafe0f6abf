/*
 * Lets AspectJ around advice resume AgentServiceImpl.getAllAgents_aroundBody32 and returns its
 * result.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure33 extends AroundClosure {

    public AgentServiceImpl$AjcClosure33(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // Every value comes from the stored state: the receiver at slot zero, the string at slot
        // one and the JoinPoint at slot two.
        return AgentServiceImpl.getAllAgents_aroundBody32((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)result[0],(java.lang.String)result[1],(JoinPoint)result[2]);
    }

}
