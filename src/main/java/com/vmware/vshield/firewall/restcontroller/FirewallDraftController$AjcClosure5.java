/*
 * Holds the arguments of FirewallDraftController.getFirewallDraft in an AspectJ around closure, so
 * the validator advice can later run getFirewallDraftBody with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallDraftController$AjcClosure5 extends AroundClosure {
    public FirewallDraftController$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        FirewallDraftController this_ = (FirewallDraftController)state[0];
        String contextId = (String)state[1];
        Long draftId = (Long)state[2];
        // Slot 3 holds the boxed getLatestForUniversal flag; Conversions.booleanValue turns it
        // back into a primitive before the body is called.
        boolean getLatestForUniversal = Conversions.booleanValue(state[3]);
        JoinPoint thisJoinPoint = (JoinPoint)state[4];
        Object result = FirewallDraftController.getFirewallDraftBody(this_, contextId, draftId, getLatestForUniversal, thisJoinPoint);
        return result;
    }
}
