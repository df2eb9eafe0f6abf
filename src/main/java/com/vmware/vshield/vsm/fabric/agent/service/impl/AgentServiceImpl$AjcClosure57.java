/*
 * Lets AspectJ around advice resume AgentServiceImpl.updateAgentFabricState_aroundBody56; run
 * yields null because that body returns nothing.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.fabric.FabricBaseStatus;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure57 extends AroundClosure {

    public AgentServiceImpl$AjcClosure57(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // The receiver is taken from the run argument. The string, health status, base status and
        // JoinPoint come from stored slots one to four, and a mistyped slot throws
        // ClassCastException.
        AgentServiceImpl.updateAgentFabricState_aroundBody56((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)state[0],(java.lang.String)result[1],(FabricObjectHealthStatus)result[2],(FabricBaseStatus)result[3],(JoinPoint)result[4]);
        return null;
    }

}
