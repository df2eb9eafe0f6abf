/*
 * Lets around advice continue updating an agent's VM-config-info-sent flag by calling
 * updateVmConfigInfoSent_aroundBody78; run returns null because the update returns nothing.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AgentServiceImpl$AjcClosure79 extends AroundClosure {

    public AgentServiceImpl$AjcClosure79(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AgentServiceImpl service = (AgentServiceImpl)args[0];
        java.lang.String agentId = (String)state[1];
        // State holds the flag as an object, so Conversions.booleanValue turns it back into a
        // primitive boolean before the call.
        boolean configInfoSent = Conversions.booleanValue(state[2]);
        AgentServiceImpl.updateVmConfigInfoSent_aroundBody78(service, agentId, configInfoSent);
        return null;
    }
}
