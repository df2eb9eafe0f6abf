/*
 * Turns the stored state of a getDeployInfoForControllers call back into typed arguments. run
 * sends the target, the zone id string, the request, the response and the join point to
 * VnvpController.getDeployInfoForControllers_aroundBody14.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getDeployInfoForControllers body.
public class VnvpController$AjcClosure15 extends AroundClosure {

    /**
     * Slot 1 must hold the zone id as a String, because run casts it to String.
     */
    public VnvpController$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        String vnvpZoneId = (String)state[1];
        HttpServletRequest request = (HttpServletRequest)state[2];
        HttpServletResponse res = (HttpServletResponse)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        // The body's return value passes straight back as the result of proceed.
        return VnvpController.getDeployInfoForControllers_aroundBody14(target,vnvpZoneId,request,res,joinPoint);
    }
}
