/*
 * Lets AspectJ around advice resume AgentServiceImpl.updateAgentServiceStatus_aroundBody12; run
 * yields null because that body returns nothing.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.fabric.agent.model.ServiceStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure13 extends AroundClosure {

    public AgentServiceImpl$AjcClosure13(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // Every value comes from the stored state: the receiver at slot zero, then the string, the
        // service status and the JoinPoint.
        AgentServiceImpl.updateAgentServiceStatus_aroundBody12((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)result[0],(java.lang.String)result[1],(ServiceStatus)result[2],(JoinPoint)result[3]);
        return null;
    }

}
