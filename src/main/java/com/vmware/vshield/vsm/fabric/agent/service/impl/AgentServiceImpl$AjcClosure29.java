/*
 * Lets AspectJ around advice resume AgentServiceImpl.getAllAgents_aroundBody28 and passes its
 * result straight back to the advice.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure29 extends AroundClosure {

    public AgentServiceImpl$AjcClosure29(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] result = (Object[]) super.state;
        // Every value comes from the stored state: the receiver at slot zero, the deployment unit
        // at slot one and the JoinPoint at slot two.
        return AgentServiceImpl.getAllAgents_aroundBody28((com.vmware.vshield.vsm.fabric.agent.service.impl.AgentServiceImpl)result[0],(DeploymentUnit)result[1],(JoinPoint)result[2]);
    }

}
