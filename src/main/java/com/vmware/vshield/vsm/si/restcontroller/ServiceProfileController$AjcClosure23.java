/*
 * Resumes the getStatefulRuleSet body for around advice with the saved controller, string, numeric
 * value, request and join point, and returns the body's result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceProfileController$AjcClosure23 extends AroundClosure {

    public ServiceProfileController$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The long sits boxed at index 2, so Conversions.longValue turns it back into a primitive
        // before the call; the other elements are cast directly.
        return ServiceProfileController.getStatefulRuleSet_aroundBody22((ServiceProfileController)state[0], (String)state[1], Conversions.longValue(state[2]), (HttpServletRequest)state[3], (JoinPoint)state[4]);
    }
}
