/*
 * Proceeds into the two-string form of getBindingStatus for around advice, using the saved
 * controller, both strings, the request and the join point, and returns the body's result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure45 extends AroundClosure {

    public ServiceProfileController$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indices 1 and 2 are both strings, so the casts cannot detect if the two are captured in
        // swapped order.
        return ServiceProfileController.getBindingStatus_aroundBody44((ServiceProfileController)state[0], (String)state[1], (String)state[2], (HttpServletRequest)state[3], (JoinPoint)state[4]);
    }
}
