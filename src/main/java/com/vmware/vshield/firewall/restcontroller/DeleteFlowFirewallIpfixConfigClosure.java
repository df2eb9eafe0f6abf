/*
 * Closure the around advice runs to reach the DELETE ipfix handler body; it unpacks the state
 * array that FirewallIPFixController packed and calls deleteFlowFirewallIpfixConfigBody.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteFlowFirewallIpfixConfigClosure extends AroundClosure {

    public DeleteFlowFirewallIpfixConfigClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] dontCare) {
        Object[] state = super.state;

        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        String contextId = (String) state[1];
        FirewallIPFixController target = (FirewallIPFixController) state[0];

        FirewallIPFixController.deleteFlowFirewallIpfixConfigBody(target, contextId, thisJoinPoint);
        // The body is void, so null is handed back to the advice.
        return null;

    }
}
