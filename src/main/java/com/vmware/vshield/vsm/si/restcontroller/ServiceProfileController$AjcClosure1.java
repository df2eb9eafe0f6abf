/*
 * Lets around advice on getServiceProfiles run the original body: the closure holds the
 * controller, request and join point, and replays them when the advice proceeds.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure1 extends AroundClosure {

    public ServiceProfileController$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts assume the state order controller, request, join point; any other order fails
        // here with a ClassCastException.
        return ServiceProfileController.getServiceProfiles_aroundBody0((ServiceProfileController)state[0], (HttpServletRequest)state[1], (JoinPoint)state[2]);
    }
}
