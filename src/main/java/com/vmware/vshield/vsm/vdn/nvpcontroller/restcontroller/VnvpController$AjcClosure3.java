/*
 * Lets around advice proceed into getControllerConfigs. run casts the four stored values, the
 * target, request, response and join point, and returns the result of
 * VnvpController.getControllerConfigs_aroundBody2.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getControllerConfigs body.
public class VnvpController$AjcClosure3 extends AroundClosure {

    /**
     * Slots 0 to 3 must hold the target, request, response and join point in that order.
     */
    public VnvpController$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        HttpServletRequest request = (HttpServletRequest)state[1];
        HttpServletResponse res = (HttpServletResponse)state[2];
        JoinPoint joinPoint = (JoinPoint)state[3];
        // The body's result is returned unchanged to the caller of proceed.
        return VnvpController.getControllerConfigs_aroundBody2(target,request,res,joinPoint);
    }
}
