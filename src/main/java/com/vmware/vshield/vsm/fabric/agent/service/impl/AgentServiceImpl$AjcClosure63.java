/*
 * Holds the values of an installed-service-version update in AroundClosure state so around advice
 * can proceed into updateInstalledServiceVersion_aroundBody62; run returns null after the call.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentServiceImpl$AjcClosure63 extends AroundClosure {

    public AgentServiceImpl$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // All four values, service included, are cast from state slots 0 to 3, so a wrong type in
        // any slot fails with ClassCastException.
        AgentServiceImpl service = (AgentServiceImpl)state[0];
        com.vmware.vshield.vsm.fabric.agent.model.VSMAgent agent = (VSMAgent)state[1];
        java.lang.String version = (String)state[2];
        AgentServiceImpl.updateInstalledServiceVersion_aroundBody62(service, agent, version, (JoinPoint)state[3]);
        return null;
    }
}
