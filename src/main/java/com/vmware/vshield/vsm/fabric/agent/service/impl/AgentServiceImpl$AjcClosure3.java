/*
 * Lets AspectJ around advice resume AgentServiceImpl.createAgent_aroundBody2 and passes its result
 * straight back to the advice.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure3 extends AroundClosure {

    public AgentServiceImpl$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // Every value comes from the array given to the constructor: the receiver at slot zero,
        // then the deployment unit, agent and string, with the JoinPoint at slot four.
        return AgentServiceImpl.createAgent_aroundBody2((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)result[0],(DeploymentUnit)result[1],(VSMAgent)result[2],(java.lang.String)result[3],(JoinPoint)result[4]);
    }

}
