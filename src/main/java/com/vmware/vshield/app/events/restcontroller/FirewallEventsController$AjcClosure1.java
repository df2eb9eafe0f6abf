/*
 * Holds the controller and its join point so an around advice can resume the GET handler body by
 * calling run.
 */
package com.vmware.vshield.app.events.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallEventsController$AjcClosure1 extends AroundClosure {
    public FirewallEventsController$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = new Object[2];
        // Run ignores its own args and uses the state captured at construction.
        Object[] args1 = this.state;
        state[0] = args1[0];
        state[1] = args1[1];
        return FirewallEventsController.getEventConfiguration_aroundBody0(((FirewallEventsController)state[0]), ((JoinPoint)state[1]));
    }
}
