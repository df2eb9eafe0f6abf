/*
 * Lets around advice proceed into getControllerSyncStatus. The four stored values are cast back
 * and passed to VnvpController.getControllerSyncStatus_aroundBody46, whose result returns to the
 * advice.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getControllerSyncStatus body.
public class VnvpController$AjcClosure47 extends AroundClosure {

    /**
     * Slots 0 to 3 hold the target, request, response and join point.
     */
    public VnvpController$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        HttpServletRequest request = (HttpServletRequest)state[1];
        HttpServletResponse res = (HttpServletResponse)state[2];
        JoinPoint joinPoint = (JoinPoint)state[3];
        // The status value passes back exactly as the body returns it.
        return VnvpController.getControllerSyncStatus_aroundBody46(target,request,res,joinPoint);
    }
}
