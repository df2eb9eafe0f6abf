/*
 * Lets AspectJ around advice resume AgentServiceImpl.updateAgentErrorDescription_aroundBody22; run
 * yields null because that body returns nothing.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure23 extends AroundClosure {

    public AgentServiceImpl$AjcClosure23(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // Every value comes from the stored state: the receiver at slot zero, three strings at
        // slots one to three, and the JoinPoint at slot four.
        AgentServiceImpl.updateAgentErrorDescription_aroundBody22((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)result[0],(java.lang.String)result[1],(java.lang.String)result[2],(java.lang.String)result[3],(JoinPoint)result[4]);
        return null;
    }

}
