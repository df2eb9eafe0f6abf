/*
 * Bridges around advice to getControllerOperationProgress. run takes the target, deployment id,
 * request, response and join point out of the state array in slot order and returns the result of
 * VnvpController.getControllerOperationProgress_aroundBody18.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getControllerOperationProgress body.
public class VnvpController$AjcClosure19 extends AroundClosure {

    /**
     * Slot 1 holds the deployment id, and run casts it to String.
     */
    public VnvpController$AjcClosure19(Object[] args) {
        super(args);
    }

    /**
     * With a wrong type in any slot, the cast throws ClassCastException before the body is
     * reached.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        String deploymentId = (String)state[1];
        HttpServletRequest request = (HttpServletRequest)state[2];
        HttpServletResponse res = (HttpServletResponse)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        return VnvpController.getControllerOperationProgress_aroundBody18(target,deploymentId,request,res,joinPoint);
    }
}
