/*
 * Lets AspectJ around advice resume AgentServiceImpl.createAgent_aroundBody0 and hands back
 * whatever that body returns.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure1 extends AroundClosure {

    public AgentServiceImpl$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // The receiver is taken from the array passed to run. The deployment unit, agent, string
        // and JoinPoint come from stored slots one to four, and a wrong type in any slot throws
        // ClassCastException.
        return AgentServiceImpl.createAgent_aroundBody0((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)state[0],(DeploymentUnit)result[1],(VSMAgent)result[2],(java.lang.String)result[3],(JoinPoint)result[4]);
    }

}
