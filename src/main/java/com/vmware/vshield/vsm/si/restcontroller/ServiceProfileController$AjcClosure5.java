/*
 * Lets around advice on getServiceProfile continue into its body with the captured controller,
 * string, request and join point, and returns the body's result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure5 extends AroundClosure {

    public ServiceProfileController$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts at indices 0 to 3 must line up with the order in which the state was built.
        return ServiceProfileController.getServiceProfile_aroundBody4((ServiceProfileController)state[0], (String)state[1], (HttpServletRequest)state[2], (JoinPoint)state[3]);
    }
}
