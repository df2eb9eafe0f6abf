/*
 * Reads four stored values from the constructor's array and returns what the static body for
 * listing operation templates returns.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure67 extends AroundClosure {
    public ServiceInsertionController$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is fixed: controller, vendor id, request, then join point. Any other
        // order fails on these casts with a ClassCastException.
        ServiceInsertionController aroundInvokingObject = (ServiceInsertionController) state[0];
        String searchVendorId = (String) state[1];
        HttpServletRequest servletReq = (HttpServletRequest) state[2];
        JoinPoint thisJoinPoint = (JoinPoint) state[3];
        return ServiceInsertionController.getOperationTemplates_aroundBody66(aroundInvokingObject, searchVendorId, servletReq, thisJoinPoint);
    }
}
