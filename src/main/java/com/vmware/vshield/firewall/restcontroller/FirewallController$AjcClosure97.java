/*
 * Wraps a call to FirewallController's getSwitchState body in an AspectJ around closure, so advice
 * can run that body later from the state array captured at construction.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure97 extends AroundClosure {
    public FirewallController$AjcClosure97(Object[] args) {
        super(args);
    }

    /**
     * Reads the controller, context id and join point from slots 0 to 2, in the order the caller
     * filled them, and returns the body's result unchanged.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        FirewallController this_ = (FirewallController)state[0];
        String contextId = (String)state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];
        Object result = FirewallController.getSwitchState_aroundBody96(this_, contextId, thisJoinPoint);
        return result;
    }
}
