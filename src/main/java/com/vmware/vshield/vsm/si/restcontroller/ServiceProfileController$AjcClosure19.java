/*
 * Runs the applyRuleSet body from the captured controller, string, request and join point when
 * around advice proceeds; that body yields no value.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure19 extends AroundClosure {

    public ServiceProfileController$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The target returns nothing, so the null below is the only thing the advice's proceed
        // call receives.
        ServiceProfileController.applyRuleSet_aroundBody18((ServiceProfileController)state[0], (String)state[1], (HttpServletRequest)state[2], (JoinPoint)state[3]);
        return null;
    }
}
