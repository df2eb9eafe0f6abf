/*
 * Resumes getServiceProfilesByMacContainer for around advice from the saved controller, string,
 * request and join point, and passes the body's result back.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure41 extends AroundClosure {

    public ServiceProfileController$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state is read in the fixed order controller, string, request, join point.
        return ServiceProfileController.getServiceProfilesByMacContainer_aroundBody40((ServiceProfileController)state[0], (String)state[1], (HttpServletRequest)state[2], (JoinPoint)state[3]);
    }
}
