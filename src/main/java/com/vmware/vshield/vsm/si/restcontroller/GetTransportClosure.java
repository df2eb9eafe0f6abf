/*
 * Closure the around advice invokes to run the body of the GET request for a single transport.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTransportClosure extends AroundClosure {
    public GetTransportClosure(Object[] state) {
        super(state);
    }

    public Object run (Object[] args) {
        Object[] state = super.state;

        // Ignores args; state must hold controller, type, request and join point in that order, or
        // the casts fail.
        return TransportController.getTransportBody((TransportController) state[0], (String) state[1], (HttpServletRequest) state[2], (JoinPoint) state[3]);
    }
}
