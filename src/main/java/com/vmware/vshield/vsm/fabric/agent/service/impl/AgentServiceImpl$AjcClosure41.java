/*
 * Lets AspectJ around advice resume AgentServiceImpl.getAgentByMoid_aroundBody40 and returns its
 * result.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure41 extends AroundClosure {

    public AgentServiceImpl$AjcClosure41(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // Every value comes from the stored state: the receiver at slot zero, the string at slot
        // one and the JoinPoint at slot two.
        return AgentServiceImpl.getAgentByMoid_aroundBody40((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)result[0],(java.lang.String)result[1],(JoinPoint)result[2]);
    }

}
