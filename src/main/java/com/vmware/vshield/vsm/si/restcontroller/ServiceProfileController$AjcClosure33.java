/*
 * Replays deleteStatefulRule for around advice from the controller, a string, two long values, the
 * request and the join point it holds; the body returns no value.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceProfileController$AjcClosure33 extends AroundClosure {

    public ServiceProfileController$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both index 2 and index 3 are unboxed with Conversions.longValue, in that order, so
        // swapping the two longs would pass them to the body reversed.
        ServiceProfileController.deleteStatefulRule_aroundBody32((ServiceProfileController)state[0], (String)state[1], Conversions.longValue(state[2]), Conversions.longValue(state[3]), (HttpServletRequest)state[4], (JoinPoint)state[5]);
        return null;
    }
}
