/*
 * Reads five stored values and returns what the static body that fetches a vendor's preferences
 * returns.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure77 extends AroundClosure {
    public ServiceInsertionController$AjcClosure77(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The layout is controller, vendor id, request, response, then join point. A mismatch with
        // the array given to the constructor fails on these casts.
        ServiceInsertionController aroundInvokingObject = (ServiceInsertionController) state[0];
        String searchVendorId = (String) state[1];
        HttpServletRequest servletReq = (HttpServletRequest) state[2];
        HttpServletResponse servletResp = (HttpServletResponse) state[3];
        JoinPoint thisJoinPoint = (JoinPoint) state[4];
        return ServiceInsertionController.getServiceVendorPreferences_aroundBody76(aroundInvokingObject, searchVendorId, servletReq, servletResp, thisJoinPoint);
    }
}
