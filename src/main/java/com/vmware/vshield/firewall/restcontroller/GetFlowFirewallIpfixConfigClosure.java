/*
 * Closure the around advice runs to reach the GET ipfix handler body, returning that body's
 * ResponseEntity to the advice.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetFlowFirewallIpfixConfigClosure extends AroundClosure {

    public GetFlowFirewallIpfixConfigClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] dontCare) {
        Object returnValue = null;
        Object[] state = super.state;

        // These indexes match the state array built in getFlowFirewallIpfixConfig (controller,
        // context id, join point); reordering that array causes a ClassCastException here.
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        String contextId = (String) state[1];
        FirewallIPFixController target = (FirewallIPFixController) state[0];

        returnValue = FirewallIPFixController.getFlowFirewallIpfixConfigBody(target, contextId,
                thisJoinPoint);
        return returnValue;

    }
}
