/*
 * Holds the arguments of FirewallDraftController.saveFirewallDraft in an AspectJ around closure,
 * so the validator advice can later run saveFirewallDraftBody with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.FirewallDraftRESTDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallDraftController$AjcClosure3 extends AroundClosure {
    public FirewallDraftController$AjcClosure3(Object[] args) {
        super(args);
    }

    /**
     * Reads five slots, with the draft id at index 2 and the dto at index 3, matching the array
     * built by the PUT endpoint; the body's response entity is returned as is.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        FirewallDraftController this_ = (FirewallDraftController)state[0];
        String contextId = (String)state[1];
        Long draftId = (Long)state[2];
        FirewallDraftRESTDto dto = (FirewallDraftRESTDto)state[3];
        JoinPoint thisJoinPoint = (JoinPoint)state[4];
        Object result = FirewallDraftController.saveFirewallDraftBody(this_, contextId, draftId, dto, thisJoinPoint);
        return result;
    }
}
