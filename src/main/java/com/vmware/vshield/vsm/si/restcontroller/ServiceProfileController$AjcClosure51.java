/*
 * Invokes the deleteBindingStatus body with the saved controller, two strings, request and join
 * point when around advice proceeds; the body has no return value.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure51 extends AroundClosure {

    public ServiceProfileController$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both strings are passed in state order, so their positions in the captured array decide
        // which parameter each one fills.
        ServiceProfileController.deleteBindingStatus_aroundBody50((ServiceProfileController)state[0], (String)state[1], (String)state[2], (HttpServletRequest)state[3], (JoinPoint)state[4]);
        // Null stands in for the result because the body is void.
        return null;
    }
}
