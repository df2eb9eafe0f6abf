/*
 * Lets AspectJ around advice resume AgentServiceImpl.getAllOrphanedAgents_aroundBody38 and returns
 * its result.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure39 extends AroundClosure {

    public AgentServiceImpl$AjcClosure39(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // The receiver is taken from the run argument. Only the JoinPoint is read from the stored
        // state, at slot one.
        return AgentServiceImpl.getAllOrphanedAgents_aroundBody38((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)state[0],( JoinPoint ) result[1]);
    }

}
