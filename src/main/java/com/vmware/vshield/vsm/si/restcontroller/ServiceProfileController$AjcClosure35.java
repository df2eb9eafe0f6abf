/*
 * Runs the applyStatefulPolicy body from the saved controller, string, request and join point when
 * around advice proceeds; the body itself returns nothing.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure35 extends AroundClosure {

    public ServiceProfileController$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Because the target is void, run reports null as the result of proceed.
        ServiceProfileController.applyStatefulPolicy_aroundBody34((ServiceProfileController)state[0], (String)state[1], (HttpServletRequest)state[2], (JoinPoint)state[3]);
        return null;
    }
}
