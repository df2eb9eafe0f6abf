/*
 * Holds the arguments of FirewallDraftController.exportFirewallDraft in an AspectJ around closure,
 * so the validator advice can later run exportFirewallDraftBody with the same context id, draft id
 * and flag.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallDraftController$AjcClosure11 extends AroundClosure {
    public FirewallDraftController$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        FirewallDraftController this_ = (FirewallDraftController)state[0];
        String contextId = (String)state[1];
        Long draftId = (Long)state[2];
        // The flag was stored boxed by Conversions.booleanObject, so it is unboxed here before the
        // call; slot 3 must therefore hold a Boolean.
        boolean getLatestForUniversal = Conversions.booleanValue(state[3]);
        JoinPoint thisJoinPoint = (JoinPoint)state[4];
        Object result = FirewallDraftController.exportFirewallDraftBody(this_, contextId, draftId, getLatestForUniversal, thisJoinPoint);
        return result;
    }
}
