/*
 * Closure the around advice runs to reach the ipfix PUT body, which validates the context, updates
 * and publishes the config, and returns the response.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.FlowFirewallIpfixConfigDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveFlowFirewallIpfixConfigClosure extends AroundClosure {

    public SaveFlowFirewallIpfixConfigClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] dontCare) {
        Object returnValue = null;
        Object[] state = super.state;

        // The slot order is controller, context id, DTO, join point, matching the array built in
        // saveFlowFirewallIpfixConfig; a mismatch throws ClassCastException.
        JoinPoint thisJoinPoint = (JoinPoint) state[3];
        FlowFirewallIpfixConfigDto dto = (FlowFirewallIpfixConfigDto) state[2];
        String contextId = (String) state[1];
        FirewallIPFixController target = (FirewallIPFixController) state[0];

        returnValue = FirewallIPFixController.saveFlowFirewallIpfixConfigBody(target, contextId,
                dto, thisJoinPoint);
        return returnValue;

    }
}
