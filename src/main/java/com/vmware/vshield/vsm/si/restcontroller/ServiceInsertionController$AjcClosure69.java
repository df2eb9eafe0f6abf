/*
 * Runs the static body that fetches one operation template, feeding it the controller, vendor id,
 * unboxed object id, request and join point held in the constructor's array, and returns its
 * result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionController$AjcClosure69 extends AroundClosure {
    public ServiceInsertionController$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ServiceInsertionController aroundInvokingObject = (ServiceInsertionController) state[0];
        String searchVendorId = (String) state[1];
        // longValue turns the boxed value in slot 2 into the primitive long the body expects.
        long targetRequestObjectId = Conversions.longValue(state[2]);
        HttpServletRequest servletReq = (HttpServletRequest) state[3];
        JoinPoint thisJoinPoint = (JoinPoint) state[4];
        return ServiceInsertionController.getOperationTemplate_aroundBody68(aroundInvokingObject, searchVendorId, targetRequestObjectId, servletReq, thisJoinPoint);
    }
}
