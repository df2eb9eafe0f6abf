/*
 * Passes the stored controller, host id, request and join point to the static body that resyncs a
 * host.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure79 extends AroundClosure {
    public ServiceInsertionController$AjcClosure79(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ServiceInsertionController aroundInvokingObject = (ServiceInsertionController) state[0];
        // Slot 1 holds a host id here, not a vendor id as in the neighbouring closures.
        String hostId = (String) state[1];
        HttpServletRequest servletReq = (HttpServletRequest) state[2];
        JoinPoint thisJoinPoint = (JoinPoint) state[3];
        ServiceInsertionController.resyncHost_aroundBody78(aroundInvokingObject, hostId, servletReq, thisJoinPoint);
        // The body is void, so run returns null.
        return null;
    }
}
