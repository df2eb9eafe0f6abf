/*
 * Closure the around advice invokes to run the body of the GET request that lists all transports.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTransportsClosure extends AroundClosure {
    public GetTransportsClosure(Object[] state) {
        super(state);
    }

    public Object run (Object[] args) {
        Object[] state = super.state;

        // The arguments given to run are ignored; the result comes only from state: controller,
        // request, join point.
        return TransportController.getTransportsBody((TransportController) state[0], (HttpServletRequest) state[1], (JoinPoint) state[2]);
    }
}
