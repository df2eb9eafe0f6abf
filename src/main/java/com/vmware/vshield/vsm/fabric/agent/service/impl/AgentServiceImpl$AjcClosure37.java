/*
 * Lets AspectJ around advice resume AgentServiceImpl.getAllOrphanedAgents_aroundBody36 and returns
 * its result.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure37 extends AroundClosure {

    public AgentServiceImpl$AjcClosure37(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // The body takes no arguments of its own, so the stored state holds only the receiver and
        // the JoinPoint.
        return AgentServiceImpl.getAllOrphanedAgents_aroundBody36((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)result[0],( JoinPoint ) result[1]);
    }

}
