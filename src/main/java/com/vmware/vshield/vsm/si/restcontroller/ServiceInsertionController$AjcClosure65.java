/*
 * Unpacks the stored controller, vendor id, object id, request and join point, then runs the
 * static body that removes a service instance template.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionController$AjcClosure65 extends AroundClosure {
    public ServiceInsertionController$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ServiceInsertionController aroundInvokingObject = (ServiceInsertionController) state[0];
        String searchVendorId = (String) state[1];
        // Slot 2 holds a boxed number, and Conversions.longValue unboxes it to the primitive long
        // the body method takes.
        long targetRequestObjectId = Conversions.longValue(state[2]);
        HttpServletRequest servletReq = (HttpServletRequest) state[3];
        JoinPoint thisJoinPoint = (JoinPoint) state[4];
        ServiceInsertionController.removeServiceInstanceTemplate_aroundBody64(aroundInvokingObject, searchVendorId, targetRequestObjectId, servletReq, thisJoinPoint);
        // The body returns nothing, but run must return an Object, so the closure yields null.
        return null;
    }
}
