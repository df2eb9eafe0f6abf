/*
 * Lets around advice proceed into getControllerOperationProgressList. The constructor stores the
 * call's four values, and run casts them back and returns whatever
 * VnvpController.getControllerOperationProgressList_aroundBody16 produces.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getControllerOperationProgressList body.
public class VnvpController$AjcClosure17 extends AroundClosure {

    /**
     * Expects the target, request, response and join point in slots 0 to 3.
     */
    public VnvpController$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        HttpServletRequest request = (HttpServletRequest)state[1];
        HttpServletResponse res = (HttpServletResponse)state[2];
        JoinPoint joinPoint = (JoinPoint)state[3];
        // The forwarded result goes back unchanged to the advice.
        return VnvpController.getControllerOperationProgressList_aroundBody16(target,request,res,joinPoint);
    }
}
