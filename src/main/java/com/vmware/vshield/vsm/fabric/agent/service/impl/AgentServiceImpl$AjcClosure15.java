/*
 * Lets AspectJ around advice resume AgentServiceImpl.updateAgentServiceStatus_aroundBody14; run
 * yields null because that body returns nothing.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.fabric.agent.model.ServiceStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure15 extends AroundClosure {

    public AgentServiceImpl$AjcClosure15(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // The receiver is taken from the run argument. The string, the service status and the
        // JoinPoint come from stored slots one to three.
        AgentServiceImpl.updateAgentServiceStatus_aroundBody14((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)state[0],(java.lang.String)result[1],(ServiceStatus)result[2],(JoinPoint)result[3]);
        return null;
    }

}
