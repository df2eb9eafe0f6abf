/*
 * Holds the arguments of FirewallDraftController.saveAsFirewallDraft in an AspectJ around closure,
 * so that when RequestBodyValidatorAspect proceeds, the static saveAsFirewallDraftBody runs with
 * them.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.FirewallDraftRESTDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallDraftController$AjcClosure1 extends AroundClosure {
    public FirewallDraftController$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * The slot order here (controller, context id, dto, join point) must match the array the
     * controller builds; a mismatch shows up as a ClassCastException when the advice proceeds.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        FirewallDraftController this_ = (FirewallDraftController)state[0];
        String contextId = (String)state[1];
        FirewallDraftRESTDto dto = (FirewallDraftRESTDto)state[2];
        JoinPoint thisJoinPoint = (JoinPoint)state[3];
        Object result = FirewallDraftController.saveAsFirewallDraftBody(this_, contextId, dto, thisJoinPoint);
        return result;
    }
}
