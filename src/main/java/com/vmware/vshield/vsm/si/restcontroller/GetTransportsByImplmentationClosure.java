/*
 * Closure the around advice invokes to run the body of the GET request for transports of one
 * implementation type.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTransportsByImplmentationClosure extends AroundClosure {
    public GetTransportsByImplmentationClosure(Object[] state) {
        super(state);
    }

    public Object run (Object[] args) {
        Object[] state = super.state;

        // State order must match the array built in getTransportsByImplmentation: controller,
        // implType, request, join point; a mismatch throws ClassCastException.
        return TransportController.getTransportsByImplmentationBody((TransportController) state[0], (String) state[1], (HttpServletRequest) state[2], (JoinPoint) state[3]);
    }
}
