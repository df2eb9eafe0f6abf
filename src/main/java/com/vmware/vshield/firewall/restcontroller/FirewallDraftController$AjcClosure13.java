/*
 * Holds the arguments of FirewallDraftController.importFirewallDraft in an AspectJ around closure,
 * so the validator advice can later run importFirewallDraftBody with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.FirewallDraftRESTDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallDraftController$AjcClosure13 extends AroundClosure {
    public FirewallDraftController$AjcClosure13(Object[] args) {
        super(args);
    }

    /**
     * The slot order (controller, context id, dto, join point) must match the array the
     * importFirewallDraft endpoint builds, or a cast here fails.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        FirewallDraftController this_ = (FirewallDraftController)state[0];
        String contextId = (String)state[1];
        FirewallDraftRESTDto dto = (FirewallDraftRESTDto)state[2];
        JoinPoint thisJoinPoint = (JoinPoint)state[3];
        Object result = FirewallDraftController.importFirewallDraftBody(this_, contextId, dto, thisJoinPoint);
        return result;
    }
}
