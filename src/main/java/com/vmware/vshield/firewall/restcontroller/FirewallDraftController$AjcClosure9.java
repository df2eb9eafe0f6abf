/*
 * Holds the arguments of FirewallDraftController.deleteFirewallDraft in an AspectJ around closure,
 * so the validator advice can later run deleteFirewallDraftBody.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallDraftController$AjcClosure9 extends AroundClosure {
    public FirewallDraftController$AjcClosure9(Object[] args) {
        super(args);
    }

    /**
     * The body returns void, so run returns null, and the caller ignores that value.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        FirewallDraftController this_ = (FirewallDraftController)state[0];
        String contextId = (String)state[1];
        Long draftId = (Long)state[2];
        JoinPoint thisJoinPoint = (JoinPoint)state[3];
        FirewallDraftController.deleteFirewallDraftBody(this_, contextId, draftId, thisJoinPoint);
        return null;
    }
}
