/*
 * Passes the captured controller, string, request and join point to the getStatefulPolicy body
 * when around advice proceeds, and returns that body's result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure21 extends AroundClosure {

    public ServiceProfileController$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold four elements in this order for the casts to succeed.
        return ServiceProfileController.getStatefulPolicy_aroundBody20((ServiceProfileController)state[0], (String)state[1], (HttpServletRequest)state[2], (JoinPoint)state[3]);
    }
}
