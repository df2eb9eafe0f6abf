/*
 * Carries the captured controller, string, request and join point into the getContainerSet body
 * for around advice, and returns the body's value.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure37 extends AroundClosure {

    public ServiceProfileController$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // A wrong element type at any of the four indices throws ClassCastException before the
        // body runs.
        return ServiceProfileController.getContainerSet_aroundBody36((ServiceProfileController)state[0], (String)state[1], (HttpServletRequest)state[2], (JoinPoint)state[3]);
    }
}
