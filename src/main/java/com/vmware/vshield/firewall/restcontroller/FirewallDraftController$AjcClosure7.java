/*
 * Holds the arguments of FirewallDraftController.getFirewallDrafts in an AspectJ around closure,
 * so the validator advice can later run getFirewallDraftsBody.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallDraftController$AjcClosure7 extends AroundClosure {
    public FirewallDraftController$AjcClosure7(Object[] args) {
        super(args);
    }

    /**
     * Only three slots are read, because listing drafts takes just the context id besides the
     * controller and join point.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        FirewallDraftController this_ = (FirewallDraftController)state[0];
        String contextId = (String)state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];
        Object result = FirewallDraftController.getFirewallDraftsBody(this_, contextId, thisJoinPoint);
        return result;
    }
}
