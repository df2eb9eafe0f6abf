/*
 * Lets AspectJ around advice resume AgentServiceImpl.deleteAgent_aroundBody4; run yields null
 * because that body returns nothing.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure5 extends AroundClosure {

    public AgentServiceImpl$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // The receiver is taken from the run argument. The string and the JoinPoint come from
        // stored slots one and two.
        AgentServiceImpl.deleteAgent_aroundBody4((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)state[0],(java.lang.String)result[1],(JoinPoint)result[2]);
        return null;
    }

}
