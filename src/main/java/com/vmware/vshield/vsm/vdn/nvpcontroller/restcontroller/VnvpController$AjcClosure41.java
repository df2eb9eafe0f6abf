/*
 * Bridges around advice to getControllerSnapshot. run takes the target, the controller id, the
 * response, the request and the join point from the state array and calls
 * VnvpController.getControllerSnapshot_aroundBody40, which returns no value.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getControllerSnapshot body.
public class VnvpController$AjcClosure41 extends AroundClosure {

    /**
     * The slot order places the response at index 2 before the request at index 3.
     */
    public VnvpController$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        String controllerId = (String)state[1];
        // Each servlet slot is cast to its own interface, so a slot holding the wrong object
        // throws ClassCastException here.
        HttpServletResponse res = (HttpServletResponse)state[2];
        HttpServletRequest request = (HttpServletRequest)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        VnvpController.getControllerSnapshot_aroundBody40(target,controllerId,res,request,joinPoint);
        // Callers of proceed always get null.
        return null;
    }
}
