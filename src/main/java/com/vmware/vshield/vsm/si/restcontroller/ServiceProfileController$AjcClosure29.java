/*
 * Invokes the deleteStatefulRuleSet body with the stored controller, string, long, request and
 * join point when around advice proceeds; nothing is returned from the body.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceProfileController$AjcClosure29 extends AroundClosure {

    public ServiceProfileController$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boxed value at index 2 becomes a primitive long through Conversions.longValue before
        // the call.
        ServiceProfileController.deleteStatefulRuleSet_aroundBody28((ServiceProfileController)state[0], (String)state[1], Conversions.longValue(state[2]), (HttpServletRequest)state[3], (JoinPoint)state[4]);
        return null;
    }
}
