/*
 * Lets AspectJ around advice resume AgentServiceImpl.getAllAgents_aroundBody30 and passes its
 * result straight back to the advice.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure31 extends AroundClosure {

    public AgentServiceImpl$AjcClosure31(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // The receiver is taken from the run argument. The deployment unit and the JoinPoint come
        // from stored slots one and two.
        return AgentServiceImpl.getAllAgents_aroundBody30((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)state[0],(DeploymentUnit)result[1],(JoinPoint)result[2]);
    }

}
