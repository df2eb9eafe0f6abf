/*
 * Lets AspectJ around advice resume AgentServiceImpl.updateAgentErrorDescription_aroundBody20; run
 * yields null because that body returns nothing.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure21 extends AroundClosure {

    public AgentServiceImpl$AjcClosure21(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // The receiver is taken from the run argument. The three strings and the JoinPoint come
        // from stored slots one to four.
        AgentServiceImpl.updateAgentErrorDescription_aroundBody20((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)state[0],(java.lang.String)result[1],(java.lang.String)result[2],(java.lang.String)result[3],(JoinPoint)result[4]);
        return null;
    }

}
