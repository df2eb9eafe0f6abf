/*
 * Resumes the delete body for around advice with the stored controller, string, request and join
 * point, and returns that body's result to the caller of proceed.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure9 extends AroundClosure {

    public ServiceProfileController$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each cast relies on the four state elements keeping this order.
        return ServiceProfileController.delete_aroundBody8((ServiceProfileController)state[0], (String)state[1], (HttpServletRequest)state[2], (JoinPoint)state[3]);
    }
}
