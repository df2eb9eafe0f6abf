/*
 * Lets around advice on getByService continue into its body, using the saved controller, string,
 * request and join point, and returns the body's result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure3 extends AroundClosure {

    public ServiceProfileController$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The four casts depend on the state array being built in exactly this order.
        return ServiceProfileController.getByService_aroundBody2((ServiceProfileController)state[0], (String)state[1], (HttpServletRequest)state[2], (JoinPoint)state[3]);
    }
}
