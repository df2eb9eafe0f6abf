/*
 * Lets around advice resume an installed-service-version update by calling
 * updateInstalledServiceVersion_aroundBody60 with values held in this AroundClosure; run returns
 * null since the update returns nothing.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure61 extends AroundClosure {

    public AgentServiceImpl$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service is read from args[0] passed to run, while the agent, version and join point
        // come from state slots 1 to 3.
        AgentServiceImpl service = (AgentServiceImpl)args[0];
        com.vmware.vshield.vsm.fabric.agent.model.VSMAgent agent = (VSMAgent)state[1];
        java.lang.String version = (String)state[2];
        AgentServiceImpl.updateInstalledServiceVersion_aroundBody60(service, agent, version, (JoinPoint)state[3]);
        return null;
    }
}
