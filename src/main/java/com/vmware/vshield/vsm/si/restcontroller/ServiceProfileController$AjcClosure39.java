/*
 * Resumes getServiceProfilesByIpContainer for around advice with the stored controller, string,
 * request and join point, and returns that body's result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure39 extends AroundClosure {

    public ServiceProfileController$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // This closure and the one for the MAC lookup share the same state layout but call
        // different bodies.
        return ServiceProfileController.getServiceProfilesByIpContainer_aroundBody38((ServiceProfileController)state[0], (String)state[1], (HttpServletRequest)state[2], (JoinPoint)state[3]);
    }
}
